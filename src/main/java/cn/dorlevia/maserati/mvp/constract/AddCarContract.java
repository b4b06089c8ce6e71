/*
 * Declares adding a car by VIN. The Model's addCar emits a BaseResponse wrapping a VehicleInfo,
 * the View's addCarSuccess takes that VehicleInfo, and the Presenter, bound to this View, returns
 * a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehicleInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface AddCarContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<VehicleInfo>> addCar(String vin);
    }

    interface View extends BaseView {
        void addCarSuccess(VehicleInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription addCar(String vin);
    }
}
