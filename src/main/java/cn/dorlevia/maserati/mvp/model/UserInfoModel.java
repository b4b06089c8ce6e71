/*
 * Reads and updates the user's profile and fetches app update info. getUserInfo sends a
 * TokenParam, and getApp sends no parameters. setUserInfo picks one of two endpoints. Without a
 * head image, it sends the text fields as one SetUserInfoParam through RequestUtil.request. With
 * an image, it sends a multipart request whose image part and per-field text parts are built here.
 * All three results have RxUtils.io_main() applied.
 */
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
    public Observable<BaseResponse<String>> setUserInfo(String head_img, String nickname, String name, String city, String email, String industry, String address, String id_number) {

        // photo stays null unless a head image path is given, and that null is what selects the
        // no-image branch below.
        MultipartBody.Part photo = null;
        if (head_img != null) {
            // head_img is treated as a local file path. The part is named "head_image" and uses
            // the file's own name, so a path ending in avatar.jpg is sent as avatar.jpg.
            File file = new File(head_img);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            photo = MultipartBody.Part.createFormData("head_image", file.getName(), requestBody);
        }
        if (photo == null) {
            // SetUserInfoParam takes nickname as its last argument, while this method receives it
            // second.
            SetUserInfoParam setUserInfoParam=new SetUserInfoParam(name,city,email,industry,address,id_number,nickname);
            return RetrofitUtils.getDefaultApi().setUserInfoNoImage(RequestUtil.request(setUserInfoParam))
                    .compose(RxUtils.io_main());
        } else {
            // Only this branch adds the token from Preferences as its own part, and each text
            // field becomes a separate text/json body.
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/json"), Preferences.getToken());
            RequestBody nameBody= RequestBody.create(MediaType.parse("text/json"), name);
            RequestBody cityBody= RequestBody.create(MediaType.parse("text/json"), city);
            RequestBody emailBody= RequestBody.create(MediaType.parse("text/json"), email);
            RequestBody industryBody= RequestBody.create(MediaType.parse("text/json"), industry);
            RequestBody addressBody= RequestBody.create(MediaType.parse("text/json"), address);
            RequestBody id_numberBody= RequestBody.create(MediaType.parse("text/json"), id_number);
            RequestBody nicknameBody= RequestBody.create(MediaType.parse("text/json"), nickname);
            // The parts are passed in the order photo, token, name, city, email, industry,
            // address, id number, nickname, which differs from this method's parameter order.
            return RetrofitUtils.getDefaultApi().setUserInfo(photo,tokenBody,nameBody,cityBody,emailBody,industryBody,addressBody,id_numberBody,nicknameBody)
                    .compose(RxUtils.io_main());
        }
    }

    @Override
    public Observable<BaseResponse<UpdateInfo>> getApp() {
        return RetrofitUtils.getDefaultApi().getApp().compose(RxUtils.io_main());
    }
}
