/*
 * Defines model, view and presenter roles for loading a page of stores filtered by city code,
 * brand id and type, delivered to the view as a list.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface NewStore4sContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<StoreResponseInfo>> get4SList(int start,
                                                              String cityCode, String brandId, String
                type);
    }

    interface View extends BaseView {
        /**
         * The position is not part of the model's response, so the presenter supplies it alongside
         * the unwrapped store list.
         */
        void getStoresSuccess(List<StoreResponseInfo.StoreInfo> data, int
                position);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription get4SList(int start, String cityCode, String brandId,
                               String
                type);
    }
}
