/*
 * Requests the store list for a keyword and a brand id. Both are packed into ShopCityParam, and
 * the StoreResponseInfo stream comes back composed with RxUtils.io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.FthStoreListContract;
import cn.dorlevia.maserati.mvp.param.ShopCityParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the store list for a search text and a brand.
 */
public class FthStoreListModel implements FthStoreListContract.Model {
    @Inject
    public FthStoreListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<StoreResponseInfo>> getShopList(String keyword, long brandId) {
        // The keyword is passed on unchanged, null or empty included, because this model does no
        // trimming or checks.
        return RetrofitUtils.getDefaultApi()
                .getShopList(RequestUtil.request(new ShopCityParam(keyword,brandId)))
                .compose(RxUtils.io_main());
    }
}
