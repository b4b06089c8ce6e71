/*
 * Registers an account by passing mobile number, password and SMS code to the injected
 * RegisterModel, then relays the outcome to whichever view is attached. The constructor asks the
 * application's base component to inject this presenter, so that component must exist before a
 * presenter is built. attachView has to be called before register, because both result callbacks
 * call the view directly; detachView sets it back to null.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.RegisterContract;
import cn.dorlevia.maserati.mvp.model.RegisterModel;

import com.lidroid.xutils.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * The screen receiving results: set by attachView and reset to null by detachView.
     */
    private RegisterContract.View view;

    @Inject
    RegisterModel model;

    @Inject
    public RegisterPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public void attachView(RegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public Subscription register(String mobile, String password, String smsCode) {
        return model.register(mobile, password, smsCode)
                .subscribe(new CommonObserver<BaseResponse<RegisterInfo>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        LogUtils.d("==>" + e.toString());
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<RegisterInfo> registerInfoBaseResponse) {
                        view.registerSuccess(registerInfoBaseResponse.data);
                    }
                });
    }
}
