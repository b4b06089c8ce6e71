/*
 * Declares requesting a code for a phone number and a type string. The Model's response wraps a
 * String and the View's getCodeSuccess receives it. The final modifiers on these interface
 * parameters do not bind implementations.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface GetCodeContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<String>> getCode(final String phone, final String type);
    }

    interface View extends BaseView {
        void getCodeSuccess(String code);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getCode(final String phone, final String type);
    }
}
