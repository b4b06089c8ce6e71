/*
 * Declares loading of coupons. The Model emits a BaseResponse wrapping a CouponInfoResponse, while
 * the View's getCouponListSuccess receives a List of CouponInfo instead. The Presenter's
 * getCouponList takes no arguments and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CouponInfo;
import cn.dorlevia.maserati.model.CouponInfoResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface MyCouponContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<CouponInfoResponse>> getCouponList();
    }

    interface View extends BaseView {
        void getCouponListSuccess(List<CouponInfo> couponInfos);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getCouponList();
    }
}
