/*
 * Sends a password reset request with phone, password and SMS code, then passes the returned
 * LoginInfo to the attached view or the ApiException to showError. The view is private, set by
 * attachView and cleared by detachView. Both callbacks use it without checking for null.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.FindPasswordContract;
import cn.dorlevia.maserati.mvp.model.FindPwdModel;

import javax.inject.Inject;

import rx.Subscription;

public class FindPwdPresenter implements FindPasswordContract.Presenter {
  @Inject
  FindPwdModel model;
  private FindPasswordContract.View view;

  @Inject
  public FindPwdPresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription findPassword(String phone, String password, String smsCode) {
    // Subscribes immediately, and the caller keeps the returned Subscription to cancel the
    // request.
    return model.findPwd(phone, password, smsCode).subscribe(new CommonObserver<BaseResponse<LoginInfo>>() {
      @Override
      protected void onSuccess(BaseResponse<LoginInfo> bean) {
        view.findPwdSuccess(bean.data);
      }

      @Override
      protected void onFail(ApiException e) {
        view.showError(e);
      }
    });
  }

  @Override
  public void attachView(FindPasswordContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }
}
