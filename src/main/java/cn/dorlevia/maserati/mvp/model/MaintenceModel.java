/*
 * Handles maintenance appointments for a car. maintence books one from a log id, shop id, date and
 * time; cancelMaintence cancels one by appointment id; and carMaintainLogList loads the car's
 * maintenance log. Each call wraps its arguments in a param object, passes it through
 * RequestUtil.request and applies the io_main transformer.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.MaintenceContract;
import cn.dorlevia.maserati.mvp.param.CancelMaintenceParam;
import cn.dorlevia.maserati.mvp.param.CarMaintainceLogParam;
import cn.dorlevia.maserati.mvp.param.MaintenceParam;

import javax.inject.Inject;

import rx.Observable;

public class MaintenceModel implements MaintenceContract.Model {
    @Inject
    public MaintenceModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<MaintenceInfo>>
    maintence(String logId, String shopId, String date, String time) {
        // Arguments go into MaintenceParam in the order logId, shopId, date, time, matching the
        // method signature; date and time stay Strings and are not parsed here.
        return RetrofitUtils.getDefaultApi()
                .makeAppointment(RequestUtil.request(
                        new MaintenceParam(logId, shopId, date, time)
                ))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> cancelMaintence(final String appointmentId) {
        // Same endpoint and param as GetVehicleDetailModel.cancelMaintence.
        return RetrofitUtils.getDefaultApi()
                .cancelAppointment(RequestUtil.request(
                        new CancelMaintenceParam(appointmentId)
                ))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<CarMaintainceLogInfo>> carMaintainLogList(long carId) {
        // Uses CarMaintainceLogParam rather than the CarIdParam that the other car-id calls use,
        // so the long id is sent in that param's form.
        return RetrofitUtils.getDefaultApi()
                .carMaintainLogList(RequestUtil.request(new CarMaintainceLogParam(carId)))
                .compose(RxUtils.io_main());
    }
}
