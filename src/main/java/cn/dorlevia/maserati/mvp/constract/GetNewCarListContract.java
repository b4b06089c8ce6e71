/*
 * Declares paged loading of new cars for a brand. The Model takes a String brand id and an int
 * page and emits a BaseResponse wrapping a NewCarInfoResponse. The View's callback receives a List
 * of NewCarInfo together with the page it belongs to.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewCarInfo;
import cn.dorlevia.maserati.model.NewCarInfoResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetNewCarListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<NewCarInfoResponse>> getNewCarList(String brandId, int page);
    }

    interface View extends BaseView {
        void getNewCarListSuccess(List<NewCarInfo> carInfos, int page);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getNewCarList(String brandId, int page);
    }
}
