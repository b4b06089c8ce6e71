/*
 * Creates a recharge order for an amount through one of two payment channels and returns the API
 * stream. The two methods differ only in the second PayParam value and in the endpoint: 2 gives a
 * String payload, and 1 gives WechatPayInfo.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.CreateRechargeOrderContract;
import cn.dorlevia.maserati.mvp.param.PayParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * 创建充值订单 model
 */

public class CreateRechargeOrderModel implements CreateRechargeOrderContract.Model {
    @Inject
    public CreateRechargeOrderModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<String>> createRechargeOrder(float amount) {
        // PayParam(amount, 2) goes to createChargeOrder, and the amount is handed to PayParam as
        // is.
        return RetrofitUtils.getDefaultApi().createChargeOrder(RequestUtil.request(new PayParam(amount, 2))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<WechatPayInfo>> createRechargeOrderWx(float amount) {
        // Channel value 1 pairs with createChargeOrderWx, whose result carries WechatPayInfo
        // rather than a String.
        return RetrofitUtils.getDefaultApi().createChargeOrderWx(RequestUtil.request(new PayParam(amount, 1))).compose(RxUtils.io_main());
    }

}
