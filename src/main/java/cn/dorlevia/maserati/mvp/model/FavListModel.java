/*
 * Loads the user's favorites filtered by a type string. The type is wrapped with the token in
 * TypeTokenParam, and the List<FavInfo> stream comes back composed with RxUtils.io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.FavListContract;
import cn.dorlevia.maserati.mvp.param.TypeTokenParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 收藏列表 model
 */

public class FavListModel implements FavListContract.Model {
    @Inject
    public FavListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<FavInfo>>> getFavList(String type) {
        // The type is not checked here; whatever string the caller passes goes straight into
        // TypeTokenParam.
        return RetrofitUtils.getDefaultApi().getFavList(RequestUtil.request(new TypeTokenParam(type))).compose(RxUtils.io_main());
    }
}
