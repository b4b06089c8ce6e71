/*
 * Fetches getMyShopActivity results as a ZoneInfo. A no-argument TokenParam is the only request
 * data; it is wrapped by RequestUtil.request before the default api call, and RxUtils.io_main() is
 * applied to the result. The constructor asks the application's base component to inject into each
 * new instance.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.ZoneContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import javax.inject.Inject;

import rx.Observable;

public class ZoneModel implements ZoneContract.Model {
    @Inject
    public ZoneModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<ZoneInfo>> getMyShopActivity() {

        TokenParam param=new TokenParam();


        return RetrofitUtils.getDefaultApi().getMyShopActivity(RequestUtil.request(param)).compose(RxUtils.io_main());
    }
}
