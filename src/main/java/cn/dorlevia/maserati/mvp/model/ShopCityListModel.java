/*
 * Fetches the shop city list as a list of ShopCityListItem. A no-argument TokenParam, wrapped by
 * RequestUtil.request, is the only request data sent to the default api's getShopCityList call.
 * RxUtils.io_main() is applied to the result, and the constructor asks the application's base
 * component to inject into the instance.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.ShopCityListContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ShopCityListModel implements ShopCityListContract.Model {
    @Inject
    public ShopCityListModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<ShopCityListItem>>> getShopCityList() {
        return RetrofitUtils.getDefaultApi().getShopCityList(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }
}
