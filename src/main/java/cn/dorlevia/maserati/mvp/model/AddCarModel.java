/*
 * Turns a VIN into an add-vehicle request and returns the response stream, composed with
 * RxUtils.io_main, for the caller to subscribe to. The constructor injects the instance through
 * the application's base component.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.VehicleInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.AddCarContract;
import cn.dorlevia.maserati.mvp.param.AddCarParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * 添加车辆 model
 */

public class AddCarModel implements AddCarContract.Model {
    @Inject
    public AddCarModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<VehicleInfo>> addCar(String vin) {
        // The VIN is wrapped in AddCarParam and then in RequestUtil.request before it reaches
        // addVehicle.
        return RetrofitUtils.getDefaultApi().addVehicle(RequestUtil.request(new AddCarParam(vin))).compose(RxUtils.io_main());
    }
}
