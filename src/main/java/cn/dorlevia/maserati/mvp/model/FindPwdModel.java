/*
 * Resets a password from a mobile number, a new password and an SMS code by calling the
 * setPassword endpoint, and returns a LoginInfo stream composed with RxUtils.io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.FindPasswordContract;
import cn.dorlevia.maserati.mvp.param.FindPwdParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * 找回密码 model
 */

public class FindPwdModel implements FindPasswordContract.Model {
    @Inject
    public FindPwdModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> findPwd(String mobile, String password, String smsCode) {
        // The three values go into FindPwdParam in the same order as this method's parameters:
        // mobile, password, code.
        return RetrofitUtils.getDefaultApi().setPassword(RequestUtil.request(new FindPwdParam(mobile, password, smsCode)))
                .compose(RxUtils.io_main());
    }
}
