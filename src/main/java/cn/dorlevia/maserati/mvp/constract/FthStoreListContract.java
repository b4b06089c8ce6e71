package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for the shop list of one brand within a city.
 */
public interface FthStoreListContract {
    interface Model extends BaseModel {
        /**
         * The brand id is a long here, unlike the String brand ids in other contracts.
         */
        Observable<BaseResponse<StoreResponseInfo>> getShopList(String city, long brandId);
    }

    interface View extends BaseView {
        /**
         * Receives only the list of StoreInfo items taken out of the response wrapper.
         */
        void getShopListSuccess(List<StoreResponseInfo.StoreInfo> infoList);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getShopList(String city, long brandId);
    }

}
