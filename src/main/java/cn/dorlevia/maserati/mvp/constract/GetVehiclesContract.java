/*
 * Declares loading of cars. The Model emits a BaseResponse wrapping a List of VehiclesInfo, the
 * View's getVehiclesSuccess receives that list, and the Presenter's getVehiclesInfo takes no
 * arguments and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetVehiclesContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<List<VehiclesInfo>>> getVehiclesInfo();
    }

    interface View extends BaseView {
        void getVehiclesSuccess(List<VehiclesInfo> vehiclesInfos);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getVehiclesInfo();
    }
}
