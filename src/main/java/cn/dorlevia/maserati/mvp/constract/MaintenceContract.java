/*
 * Declares booking maintenance, listing a car's maintenance log and cancelling a booking. The
 * booking response wraps a MaintenceInfo that the View gets whole. The log response wraps a
 * CarMaintainceLogInfo, but the View's log callback receives a List of its nested CarMaintainceLog
 * entries instead. Cancelling emits a bare BaseResponse and ends in cancelSuccess, which takes no
 * arguments. Each Presenter method mirrors its Model call and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface MaintenceContract {
    interface Model extends BaseModel {
        /**
         * Every booking field, the log id included, is a String; the log call below takes carId as
         * a long.
         */
        Observable<BaseResponse<MaintenceInfo>> maintence(String maintainLogId, String shopId, String date, String time);

        Observable<BaseResponse<CarMaintainceLogInfo>> carMaintainLogList(long carId);
        Observable<BaseResponse> cancelMaintence(String appointmentId);
    }

    interface View extends BaseView {
        void maintenceSuccess(MaintenceInfo info);

        void getCarMaintainceLogSuccess(List<CarMaintainceLogInfo.CarMaintainceLog> infoList);
        void cancelSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription maintence(String maintainLogId, String shopId, String date, String time);

        Subscription carMaintainLogList(long carId);
        /**
         * Cancels by appointment id, matching GetVehicleDetailContract.
         */
        Subscription cancelMaintence(String appointmentId);
    }
}
