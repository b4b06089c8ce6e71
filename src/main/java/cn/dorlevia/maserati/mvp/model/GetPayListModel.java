/*
 * Fetches paged order data in two ways. getPayList sends a PageParam, while getOrderList builds
 * its own parameter map from the stored token, the page number and a type. Both return
 * OrderResponseInfo Observables with the io_main transformer applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.OrderResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetPayListContract;
import cn.dorlevia.maserati.mvp.param.PageParam;
import cn.dorlevia.maserati.utils.Preferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetPayListModel implements GetPayListContract.Model {
    @Inject
    public GetPayListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<OrderResponseInfo>> getPayList(String pageNum) {
        return RetrofitUtils.getDefaultApi()
                .getPayList(RequestUtil.request(new PageParam(pageNum)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<OrderResponseInfo>> getOrderList(String pageNum,String type) {
        // A capacity of 3 becomes a table of 4 with resize threshold 3, so the three puts below
        // fit without a resize.
        Map<String, String> params = new HashMap<>(3);
        // The token is read from Preferences on each call, so a changed token is used on the next
        // request.
        params.put("token", Preferences.getToken());
        params.put("page_num", pageNum);
        params.put("type", type);
        return RetrofitUtils.getDefaultApi().getOrderList(RequestUtil.request(params))
                .compose(RxUtils.io_main());
    }
}
