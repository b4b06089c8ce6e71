/*
 * Requests a verification code for a phone number. It sends phone and type together in a
 * GetCodeParam through the default API's getCode call, and the String payload comes back as an
 * Observable.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetCodeContract;
import cn.dorlevia.maserati.mvp.param.GetCodeParam;

import javax.inject.Inject;

import rx.Observable;

public class GetCodeModel implements GetCodeContract.Model {
    @Inject
    public GetCodeModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<String>> getCode(
            String phone,
            String type) {
       // Type is passed through unchanged, so callers choose the code's purpose;
       // NewCarInfoDetailModel calls the same endpoint with the fixed type signUp.
       return RetrofitUtils.getDefaultApi()
               .getCode(RequestUtil.request(
                       new GetCodeParam(phone, type)
               ))
               .compose(RxUtils.io_main());
    }
}
