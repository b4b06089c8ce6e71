package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.param.SetUserInfoParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.utils.Preferences;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Reads and updates the user profile and fetches the app update info.
 */
public class UserInfoModel implements UserInfoContract.Model {
    @Inject
    public UserInfoModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return RetrofitUtils.getDefaultApi().getUserInfo(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<String>> setUserInfo(String head_img, String introduce, String nickname, String sex, String birthday, String city, String car_brand_id, String car_series_id) {

        // photo stays null unless head_img is non-null, and that choice picks one of the two
        // requests below.
        MultipartBody.Part photo = null;
        if (head_img != null) {
            // head_img is treated as a local file path. The file is read only when the request
            // body is written, so a missing file fails the request and not this call.
            File file = new File(head_img);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            photo = MultipartBody.Part.createFormData("head_image", file.getName(), requestBody);
        }
        // With no image, the profile fields go as one encoded body to the no-image endpoint.
        if (photo == null) {
            SetUserInfoParam setUserInfoParam=new SetUserInfoParam(nickname,sex,birthday,city,car_brand_id,car_series_id,introduce);
            return RetrofitUtils.getDefaultApi().setUserInfoNoImage(RequestUtil.request(setUserInfoParam))
                    .compose(RxUtils.io_main());
        } else {
            // The multipart endpoint has no RequestUtil wrapping, so the token must be sent as its
            // own part here.
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/json"), Preferences.getToken());
            // Each text field becomes its own part. A null field can fail when the body is
            // created, because the no-image branch does not run for this request.
            RequestBody nicknameBody= RequestBody.create(MediaType.parse("text/json"), nickname);
            RequestBody sexBody= RequestBody.create(MediaType.parse("text/json"), sex);
            RequestBody birthdayBody= RequestBody.create(MediaType.parse("text/json"), birthday);
            RequestBody cityBody= RequestBody.create(MediaType.parse("text/json"), city);
            RequestBody car_brand_idBody= RequestBody.create(MediaType.parse("text/json"), car_brand_id);
            RequestBody car_series_idBody= RequestBody.create(MediaType.parse("text/json"), car_series_id);
            RequestBody introduceBody= RequestBody.create(MediaType.parse("text/json"), introduce);
            // The order of these arguments has to match the parameter order of setUserInfo in the
            // API.
            return RetrofitUtils.getDefaultApi().setUserInfo(photo,tokenBody,nicknameBody,sexBody,birthdayBody,cityBody,car_brand_idBody,car_series_idBody,introduceBody)
                    .compose(RxUtils.io_main());
        }
    }

    @Override
    public Observable<BaseResponse<UpdateInfo>> getApp() {
        return RetrofitUtils.getDefaultApi().getApp().compose(RxUtils.io_main());
    }
}
