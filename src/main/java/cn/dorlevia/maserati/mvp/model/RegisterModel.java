/*
 * Sends a registration request. The phone, password and SMS code go into a RegisterParam, which
 * RequestUtil.request wraps before the default api's register call. The returned observable
 * carries RegisterInfo and has RxUtils.io_main() applied. The constructor asks the application's
 * base component to inject into each new instance.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.RegisterContract;
import cn.dorlevia.maserati.mvp.param.RegisterParam;

import javax.inject.Inject;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {
    @Inject
    public RegisterModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<RegisterInfo>> register(String phone, String password, String smsCode) {
        return RetrofitUtils.getDefaultApi().register(RequestUtil.request(new RegisterParam(phone,password,smsCode)))
                .compose(RxUtils.io_main());
    }
}
