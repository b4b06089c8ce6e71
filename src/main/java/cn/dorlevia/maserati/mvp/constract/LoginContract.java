/*
 * Declares login by user name and password. The Model emits a BaseResponse wrapping a LoginInfo,
 * the View's onLoginSuccess receives it, and the Presenter's login takes the same two Strings and
 * returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface LoginContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<LoginInfo>> login(String userName, String userPass);
    }

    interface View extends BaseView {
        void onLoginSuccess(LoginInfo loginInfo);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription login(String userName, String userPass);
    }
}
