/*
 * Backs a vehicle detail screen with four calls to the default API: load a vehicle's detail,
 * remove the vehicle, set its number, and cancel a maintenance appointment. Each call wraps its
 * arguments in a param object, passes it through RequestUtil.request and applies the io_main
 * transformer. Calls that carry no payload return a raw BaseResponse.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.param.CancelMaintenceParam;
import cn.dorlevia.maserati.mvp.param.CarIdParam;
import cn.dorlevia.maserati.mvp.param.CarNoParam;

import javax.inject.Inject;

import rx.Observable;

public class GetVehicleDetailModel implements GetVehicleDetailContract.Model {
    @Inject
    public GetVehicleDetailModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<VehicleDetail>> getVehicleDetail(long vehicleId) {
        return RetrofitUtils.getDefaultApi()
                .getVehicleInfo(RequestUtil.request(new CarIdParam(vehicleId)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> delVehicle(long vehicleId) {
        // Sends the same CarIdParam as getVehicleDetail; only the endpoint differs.
        return RetrofitUtils.getDefaultApi()
                .removeVehicle(RequestUtil.request(new CarIdParam(vehicleId)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> setVehicleNumber(long vehicleId, String vehicleNumber) {
        // Id and number travel together in one CarNoParam, so both must refer to the same vehicle.
        return RetrofitUtils.getDefaultApi()
                .setVehicleNo(RequestUtil.request(new CarNoParam(vehicleId, vehicleNumber)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> cancelMaintence(String id) {
        // Same endpoint and param type as MaintenceModel.cancelMaintence, so a change to how
        // cancellation is sent must be made in both.
        return RetrofitUtils.getDefaultApi()
                .cancelAppointment(RequestUtil.request(new CancelMaintenceParam(id)))
                .compose(RxUtils.io_main());
    }
}
