/*
 * Starts recharge orders for a given amount through two model calls and reports the results to the
 * attached view. createRechargeOrder passes the response's string data to
 * createRechargeOrderSuccess. createRechargeOrderWx passes the result field of the returned
 * WechatPayInfo to createRechargeOrderWxSuccess. Both send failures to showError. The view is held
 * between attachView and detachView, and the callbacks use it unchecked.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.CreateRechargeOrderContract;
import cn.dorlevia.maserati.mvp.model.CreateRechargeOrderModel;

import javax.inject.Inject;

import rx.Subscription;

public class CreateRechargeOrderPresenter implements CreateRechargeOrderContract.Presenter {
  CreateRechargeOrderContract.View view;
  @Inject
  CreateRechargeOrderModel model;

  @Inject
  public CreateRechargeOrderPresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription createRechargeOrder(float amount) {
    // Subscribes at once, and the returned Subscription lets the caller cancel the pending
    // request.
    return model.createRechargeOrder(amount).subscribe(new CommonObserver<BaseResponse<String>>() {
      @Override
      protected void onSuccess(BaseResponse<String> bean) {
        view.createRechargeOrderSuccess(bean.data);
      }

      @Override
      protected void onFail(ApiException e) {
        view.showError(e);
      }
    });
  }

  @Override
  public void attachView(CreateRechargeOrderContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public Subscription createRechargeOrderWx(float amount) {
    return model.createRechargeOrderWx(amount)
      .subscribe(new CommonObserver<BaseResponse<WechatPayInfo>>() {
        @Override
        protected void onSuccess(BaseResponse<WechatPayInfo> bean) {
          // Reads bean.data.result directly, so a success response must carry a non-null
          // WechatPayInfo.
          view.createRechargeOrderWxSuccess(bean.data.result);
        }

        @Override
        protected void onFail(ApiException e) {
          view.showError(e);
        }
      });
  }
}
