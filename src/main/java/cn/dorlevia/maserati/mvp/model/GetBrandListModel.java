/*
 * Fetches the full brand list with no request parameters and returns the List<BrandInfo> stream
 * composed with RxUtils.io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.mvp.constract.GetBrandListContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 品牌列表 model
 */

public class GetBrandListModel implements GetBrandListContract.Model {

    @Inject
    public GetBrandListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<BrandInfo>>> getBrandList() {
        // No RequestUtil.request wrapping and no token are involved, because the endpoint is
        // called with no arguments.
        return RetrofitUtils.getDefaultApi().getBrandList().compose(RxUtils.io_main());
    }
}
