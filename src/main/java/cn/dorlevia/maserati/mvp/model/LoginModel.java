/*
 * Logs in by sending account and password in a LoginParam through the default API's login call.
 * The LoginInfo payload comes back as an Observable with the io_main transformer applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.LoginContract;
import cn.dorlevia.maserati.mvp.param.LoginParam;

import javax.inject.Inject;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Inject
    public LoginModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>>
    login(String account, String password) {
        // Nothing is stored here; keeping whatever LoginInfo the server returns is left to the
        // subscriber.
        return RetrofitUtils.getDefaultApi()
                .login(RequestUtil.request(
                        new LoginParam(account, password)
                ))
                .compose(RxUtils.io_main());
    }
}
