/*
 * Loads a car's maintenance records as MaintenceRecordInfo items by sending the car id in a
 * CarIdParam through the default API's getMaintanceLog call.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.MaintenceRecordInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetMaintenceRecordContract;
import cn.dorlevia.maserati.mvp.param.CarIdParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MaintRecordModel implements GetMaintenceRecordContract.Model {

    @Inject
    public MaintRecordModel() {
        // Injection goes through the application singleton's base component, so construction
        // depends on the application already being set up.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    /**
     * 获取保养记录
     * @param carId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<MaintenceRecordInfo>>> getMaintRecord(long carId) {
        // Same request shape as GetCarNotMaintenceInfoModel; only the endpoint and the list item
        // type differ.
        return RetrofitUtils.getDefaultApi()
                .getMaintanceLog(RequestUtil.request(new CarIdParam(carId)))
                .compose(RxUtils.io_main());
    }
}
