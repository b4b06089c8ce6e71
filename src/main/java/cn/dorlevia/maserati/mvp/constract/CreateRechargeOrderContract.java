/*
 * Declares two ways to create a recharge order for a float amount. One response carries the order
 * info as a String, and the WeChat one wraps a WechatPayInfo. The View's WeChat callback takes the
 * nested WechatPayInfo.WechatPay rather than the outer object, and each Presenter method takes the
 * same float and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface CreateRechargeOrderContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<String>> createRechargeOrder(
                float money
        );
        Observable<BaseResponse<WechatPayInfo>> createRechargeOrderWx(
                float money
        );
    }

    interface View extends BaseView {
        void createRechargeOrderSuccess(String orderInfo);
        void createRechargeOrderWxSuccess(WechatPayInfo.WechatPay wechatPay);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription createRechargeOrder(
                float money
        );
        Subscription createRechargeOrderWx(
                float money
        );
    }
}
