/*
 * Defines model, view and presenter roles for fetching shop activity entries, delivered to the
 * view as a list of ZoneData.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;
import cn.dorlevia.maserati.mvp.model.ZoneInfo;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface ZoneContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<ZoneInfo>> getMyShopActivity();
    }

    interface View extends BaseView {
        /**
         * The callback name differs from the getMyShopActivity request that feeds it.
         */
        void getZoneSuccess(List<ZoneInfo.ZoneData> data);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription getMyShopActivity();
    }
}
