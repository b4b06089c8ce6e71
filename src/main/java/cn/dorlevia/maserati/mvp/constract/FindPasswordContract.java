/*
 * Declares password recovery from a phone, a password and an SMS code. The Model emits a
 * BaseResponse wrapping a LoginInfo, and the View's findPwdSuccess takes that LoginInfo. The
 * Presenter's method is named findPassword, not findPwd.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface FindPasswordContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<LoginInfo>> findPwd(String phone, String password, String smsCode);
    }

    interface View extends BaseView {
        void findPwdSuccess(LoginInfo loginInfo);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription findPassword(String phone, String password, String smsCode);
    }
}
