/*
 * Sends a username and password to LoginModel and reports the outcome to the attached view. login
 * subscribes a CommonObserver and returns the Subscription. It forwards the response data to
 * onLoginSuccess, or the exception's message and code to showError. The view is held between
 * attachView and detachView.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.LoginContract;
import cn.dorlevia.maserati.mvp.model.LoginModel;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPresenter implements LoginContract.Presenter {
    @Inject
    LoginModel model;
    private LoginContract.View view;

    @Inject
    public LoginPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }


    @Override
    public Subscription login(String username, String password) {
        // The credentials are passed to the model unchanged, and no check for empty or null values
        // happens here.
        return model.login(username, password).subscribe(new CommonObserver<BaseResponse<LoginInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<LoginInfo> response) {
                view.onLoginSuccess(response.data);
            }
        });
    }

    @Override
    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

    }
}
