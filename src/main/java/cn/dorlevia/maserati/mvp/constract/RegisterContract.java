package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for registering with a phone number, password and the code sent to that phone.
 */
public interface RegisterContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<RegisterInfo>> register(String phone, String
                password, String smsCode);
    }

    interface View extends BaseView {
        /**
         * The success callback receives the whole RegisterInfo for the view to keep.
         */
        void registerSuccess(RegisterInfo registerInfo);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription register(String phone, String password, String smsCode);
    }
}
