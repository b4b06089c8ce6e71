/*
 * Defines model, view and presenter roles for fetching the ShopCityListItem entries in a single
 * unpaged call.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface ShopCityListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<ShopCityListItem>>> getShopCityList();
    }

    interface View extends BaseView {
        /**
         * Receives the list type the model wraps in BaseResponse, with no position argument.
         */
        void getShopCityListSuccess(List<ShopCityListItem> data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getShopCityList();
    }
}
