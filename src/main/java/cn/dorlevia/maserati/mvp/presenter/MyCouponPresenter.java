/*
 * Presenter that loads a coupon list through MyCouponModel and hands the result to the attached
 * view. The constructor injects the model through the application's base component. getCouponList
 * subscribes and returns the Subscription for cancelling, and attachView and detachView set and
 * clear the view field the callbacks use.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CouponInfoResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.MyCouponContract;
import cn.dorlevia.maserati.mvp.model.MyCouponModel;

import javax.inject.Inject;

import rx.Subscription;

public class MyCouponPresenter implements MyCouponContract.Presenter{

    @Inject
    MyCouponModel model;

    private MyCouponContract.View view;

    @Inject
    public MyCouponPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getCouponList() {
        return model.getCouponList().subscribe(new CommonObserver<BaseResponse<CouponInfoResponse>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<CouponInfoResponse> data) {
                // Only the inner list of the response is forwarded; data.data must be non-null
                // and, as in onFail, view must still be attached.
                view.getCouponListSuccess(data.data.list);
            }
        });
    }

    @Override
    public void attachView(MyCouponContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
