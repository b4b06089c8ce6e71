/*
 * The type string is the only parameter. The Model emits a BaseResponse wrapping a List of
 * FavInfo, the View's getFavListSuccess receives that list, and the Presenter's getFavList returns
 * a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for loading the favorites list of the given type.
 */
public interface FavListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<FavInfo>>> getFavList(String type);
    }

    interface View extends BaseView {
        void getFavListSuccess(List<FavInfo> favInfoList);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getFavList(String type);
    }
}
