package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.OrderResponseInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for the payment list and the order list filtered by type.
 */
public interface GetPayListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<OrderResponseInfo>> getPayList(String page);

        /**
         * type filters the orders; both it and page are Strings.
         */
        Observable<BaseResponse<OrderResponseInfo>> getOrderList(String page,String type);
    }

    interface View extends BaseView {
        /**
         * Both calls report through this one callback.
         */
        void getPayListSuccess(OrderResponseInfo response);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getPayList(String page);
        Subscription getOrderList(String page,String type);
    }
}
