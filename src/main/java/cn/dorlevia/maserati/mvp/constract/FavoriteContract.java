/*
 * Declares three calls: signing up for an activity with a name, a phone and an item string; adding
 * a favorite described by its aboutId, title, url, image and type; and removing one by aboutId.
 * All three Model calls emit a bare BaseResponse, so the View learns only of success, through
 * callbacks that take no arguments. The Presenter mirrors each Model call with the same parameters
 * and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface FavoriteContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> createActivity(String activityId, String activityTitle, String name, String phone, String item);
        Observable<BaseResponse> addFavorite(String aboutId, String title, String url, String image, String type);
        /**
         * Removal uses the id of the item the favorite points to, not the favorite's own id.
         */
        Observable<BaseResponse> delFavorite(String aboutId);
    }

    interface View extends BaseView {
        void createActivitySuccess();
        void addToFavoriteSuccess();
        void delFavoriteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription createActivity(String activityId, String activityTitle, String name, String phone, String item);
        Subscription addFavorite(String aboutId, String title, String url, String image, String type);
        Subscription delFavorite(String aboutId);
    }
}
