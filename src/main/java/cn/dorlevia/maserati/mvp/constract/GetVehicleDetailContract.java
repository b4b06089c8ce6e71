/*
 * Declares car detail calls: loading a VehicleDetail, setting a licence plate and deleting the
 * car, each by long car id, plus cancelling maintenance. Only the detail call carries data to the
 * View. The other three emit a bare BaseResponse and end in a callback that takes no arguments.
 * The Presenter mirrors each Model call with the same parameters and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface GetVehicleDetailContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<VehicleDetail>> getVehicleDetail(long carId);
        Observable<BaseResponse> setVehicleNumber(long carId, String licensePlate);
        Observable<BaseResponse> delVehicle(long carId);

        /**
         * Cancels by appointment id rather than by car id.
         */
        Observable<BaseResponse> cancelMaintence(String appointmentId);
    }

    interface View extends BaseView {
        void getVehicleDetailSuccess(VehicleDetail detail);
        void setVehicleNumberSuccess();
        void delVehicleSuccess();
        void cancelSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getVehicleDetail(long carId);
        Subscription setVehicleNumber(long carId, String licensePlate);
        Subscription delVehicle(long carId);
        Subscription cancelMaintence(String appointmentId);
    }
}
