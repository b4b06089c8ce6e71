/*
 * Requests the maintenance info list for one car from the default API's getCarNotMaintenanceInfo
 * call. The car id goes into a CarIdParam, is wrapped by RequestUtil.request, and the List of
 * MaintInfo comes back as an Observable with the io_main transformer applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.MaintInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetCarNotMaintenceInfoContract;
import cn.dorlevia.maserati.mvp.param.CarIdParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCarNotMaintenceInfoModel implements GetCarNotMaintenceInfoContract.Model {

    @Inject
    public GetCarNotMaintenceInfoModel() {
        // Runs members injection through the application's base component, so the application
        // instance must exist before this model is built.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    /**
     * 获取车辆 保养信息
     *
     * @param carId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<MaintInfo>>> getCarNotMaintenceInfo(long carId) {
        // Shares CarIdParam with MaintRecordModel; only the endpoint and the list's item type
        // differ.
        return RetrofitUtils.getDefaultApi()
                .getCarNotMaintenanceInfo(RequestUtil.request(new CarIdParam(carId)))
                .compose(RxUtils.io_main());
    }
}
