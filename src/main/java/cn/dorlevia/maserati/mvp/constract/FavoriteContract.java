package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for creating an activity entry and for adding or removing favorites.
 */
public interface FavoriteContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> createActivity(String title, String type, String id, String location, String time);
        /**
         * Takes the item's type and id along with its title, image URL and link, so the stored
         * favorite can be shown without a new lookup.
         */
        Observable<BaseResponse> addFavorite(String type, String id, String title, String img_url, String url);
        /**
         * Removal uses the favorite's own id, not the id of the item it points to.
         */
        Observable<BaseResponse> delFavorite(String favoriteId);
    }

    interface View extends BaseView {
        void createActivitySuccess();
        void addToFavoriteSuccess();
        void delFavoriteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription createActivity(String title, String type, String id, String location, String time);
        Subscription addFavorite(String type, String id, String title, String img_url, String url);
        Subscription delFavorite(String favoriteId);
    }
}
