/*
 * Loads the coupon list as a CouponInfoResponse from the default API's getCouponList call by
 * sending a TokenParam built with no arguments.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.CouponInfoResponse;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.MyCouponContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import javax.inject.Inject;

import rx.Observable;

public class MyCouponModel implements MyCouponContract.Model {

    @Inject
    public MyCouponModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<CouponInfoResponse>> getCouponList() {
        // Same request shape as GetVehiclesModel and MsgListModel.getMsgList: a no-argument
        // TokenParam wrapped by RequestUtil.request.
        return RetrofitUtils.getDefaultApi()
                .getCouponList(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }
}
