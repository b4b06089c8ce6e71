/*
 * Defines model, view and presenter roles for reading the user profile, fetching app update
 * information and saving profile edits. Each presenter method returns the Subscription of one
 * model call, and each result reaches the view through its own success callback.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface UserInfoContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<UserInfo>> getUserInfo();

        /**
         * The getApp result is delivered through getUpdateInfoSuccess, whose name differs from the
         * request's.
         */
        Observable<BaseResponse<UpdateInfo>> getApp();


        /**
         * Every profile field is passed as a string; headImage is a local file path.
         */
        Observable<BaseResponse<String>> setUserInfo(String headImage,
                                                 String nickname, String
                                                         name, String
                                                         city, String
                                                         email, String
                                                         industry, String
                                                         address, String
                                                         idNumber);
    }

    interface View extends BaseView {
        void getUpdateInfoSuccess(UpdateInfo updateInfo);

        void getUserInfoSuccess(UserInfo userInfo);

        /**
         * Takes no argument, though setUserInfo on the model emits a string payload.
         */
        void setUserInfoSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getUserInfo();
        Subscription getApp();


        /**
         * Arguments follow the model's order: head image, nickname, name, city, email, industry,
         * address, id number; swapping two would still compile because all are strings.
         */
        Subscription setUserInfo(String headImage, String nickname, String
                name, String
                                         city, String email, String
                                         industry, String address, String
                                         idNumber);
    }
}
