/*
 * Adds and removes favorites, and also submits an activity sign-up. Each call wraps a parameter
 * object with RequestUtil.request and composes the API stream with RxUtils.io_main. Adding carries
 * the item's id, title, link and image, while removing needs only an id.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.FavoriteContract;
import cn.dorlevia.maserati.mvp.param.AddFavoriteParam;
import cn.dorlevia.maserati.mvp.param.CreateActivityParam;
import cn.dorlevia.maserati.mvp.param.DelFavoriteParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * 收藏 model
 */

public class FavoriteModel implements FavoriteContract.Model {

    @Inject
    public FavoriteModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse> addFavorite(String aboutId, String title, String linkUrl, String imageUrl, String type) {
        // The argument order differs from AddFavoriteParam's: type is last in this method but
        // first in the constructor, so reordering either side swaps fields without a compile
        // error, since all five are Strings.
        return RetrofitUtils.getDefaultApi().addFavorite(RequestUtil.request(new AddFavoriteParam(type, aboutId, title, linkUrl, imageUrl))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> delFavorite(String id) {
        // Only the given id goes into DelFavoriteParam.
        return RetrofitUtils.getDefaultApi().delFavorite(RequestUtil.request(new DelFavoriteParam(id))).compose(RxUtils.io_main());
    }

    /**
     * Lives in this model but calls the activity creation endpoint; all five values are forwarded as
     * the strings given.
     */
    @Override
    public Observable<BaseResponse> createActivity(String activityId, String activityTitle, String name, String phone, String item) {
        return RetrofitUtils.getDefaultApi().createActivity(RequestUtil.request(new CreateActivityParam(activityId, activityTitle, name, phone, item))).compose(RxUtils.io_main());
    }

}
