/*
 * Backs a used-car detail screen with three requests: load one car by its numeric id, request an
 * SMS verification code for a phone number, and submit a test-drive booking. Each request builds
 * its parameter object and wraps it with RequestUtil.request. The default api is then called and
 * RxUtils.io_main() is applied to the result.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.SecondCarDetailContract;
import cn.dorlevia.maserati.mvp.param.AddTestDriveParam;
import cn.dorlevia.maserati.mvp.param.GetCodeParam;
import cn.dorlevia.maserati.mvp.param.IdParam;

import javax.inject.Inject;

import rx.Observable;

public class SecondCarDetailModel implements SecondCarDetailContract.Model {
    @Inject
    public SecondCarDetailModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<SecondCar>> getSecondCarDetail(long id) {
        // The long id is carried in an IdParam, and the response is decoded as a single SecondCar.
        return RetrofitUtils.getDefaultApi().getSecondCarShow(RequestUtil.request(new IdParam(id)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<String>> getVerifyCode(String phone) {
        // The code request always pairs the phone with the fixed string "signUp", whichever caller
        // uses it.
        GetCodeParam param=new GetCodeParam(phone,"signUp");
        return RetrofitUtils.getDefaultApi().getCode(RequestUtil.request(param))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<String>> addTestDrive(String name, String phone, String carId, String shopId, long date, String time, int type, String smsCode) {
        // The arguments go to AddTestDriveParam in the order this method receives them. The date
        // is passed as a long and the type as an int, unlike the string ids.
        AddTestDriveParam param=new AddTestDriveParam(name,phone,carId,shopId,date,time,type,smsCode);
        return RetrofitUtils.getDefaultApi().addCarTestDrive(RequestUtil.request(param))
                .compose(RxUtils.io_main());
    }
}
