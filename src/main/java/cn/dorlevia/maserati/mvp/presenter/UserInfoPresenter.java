/*
 * Presents the user's profile: it fetches the profile, saves profile edits and fetches app update
 * info through the injected model, and hands each result or ApiException to the attached view.
 * Each call subscribes at once and returns the Subscription so the caller can unsubscribe. The
 * view is set by attachView and cleared by detachView. Callbacks read the view field at the moment
 * they run, so attachView must come before the first call.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.model.UserInfoModel;
import cn.dorlevia.maserati.utils.Preferences;

import javax.inject.Inject;

import rx.Subscription;

public class UserInfoPresenter implements UserInfoContract.Presenter {


    @Inject
    UserInfoModel model;
    private UserInfoContract.View view;


    @Inject
    public UserInfoPresenter() {
        // Asks the application component to inject this instance during construction, so injection
        // also happens when the presenter is built with plain new.
        MApplication.getInstance().getBaseComponent().inject(this);
    }


    @Override
    public Subscription getUserInfo() {

        return model.getUserInfo().subscribe(new CommonObserver<BaseResponse<UserInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                // Saves the nickname to preferences before notifying the view, so the stored name
                // is already current when the view reacts.
                Preferences.saveUserNickName(userInfoBaseResponse.data.nickname);
                view.getUserInfoSuccess(userInfoBaseResponse.data);
            }
        });
    }


    @Override
    public Subscription setUserInfo(String head, String nickname, String name, String city, String email, String industry, String address, String idNumber) {
        // The eight fields go to the model in the same order as the parameters. The response body
        // is ignored, and success only tells the view.
        return model.setUserInfo(head,nickname,name,city,email,industry,address,idNumber).subscribe(new CommonObserver<BaseResponse<String>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                view.setUserInfoSuccess();
            }
        });
    }

    @Override
    public Subscription getApp() {
        return model.getApp().subscribe(new CommonObserver<BaseResponse<UpdateInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<UpdateInfo> updateInfoBaseResponse) {
                view.getUpdateInfoSuccess(updateInfoBaseResponse.data);
            }
        });
    }

    @Override
    public void attachView(UserInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
