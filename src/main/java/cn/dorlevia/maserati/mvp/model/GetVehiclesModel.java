/*
 * Loads a list of VehiclesInfo from the default API's getVehicles call and returns it as an
 * Observable with the io_main transformer applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetVehiclesContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetVehiclesModel implements GetVehiclesContract.Model {
    @Inject
    public GetVehiclesModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<VehiclesInfo>>> getVehiclesInfo() {
        // TokenParam is built with no arguments, so the caller supplies nothing and the request
        // carries only what TokenParam fills in itself.
        return RetrofitUtils.getDefaultApi()
                .getVehicles(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }
}
