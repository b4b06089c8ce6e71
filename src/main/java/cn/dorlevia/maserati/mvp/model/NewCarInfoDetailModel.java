/*
 * Supports a new-car detail and test-drive booking flow. It loads a car's detail, books a test
 * drive, requests an SMS code, and lists shops either by keyword and brand or by page, city, brand
 * and type. Each method wraps its arguments in a param object, passes it through
 * RequestUtil.request to the default API and applies the io_main transformer. The methods share no
 * state, so this class imposes no call order.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.NewCarInfoDetailContract;
import cn.dorlevia.maserati.mvp.param.AddTestDriveParam;
import cn.dorlevia.maserati.mvp.param.GetCodeParam;
import cn.dorlevia.maserati.mvp.param.IdParam;
import cn.dorlevia.maserati.mvp.param.ShopCityParam;

import javax.inject.Inject;

import rx.Observable;

public class NewCarInfoDetailModel implements NewCarInfoDetailContract.Model {

    @Inject
    public NewCarInfoDetailModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    /**
     * 获取新车详情
     * @param newCarId
     * @return
     */
    @Override
    public Observable<BaseResponse<NewCarInfoDetail>> getNewCarInfoDetail(String newCarId) {
        // IdParam gets the car id and an explicit null second argument; only the id comes from
        // this call.
        return RetrofitUtils.getDefaultApi()
                .getCarNewShow(RequestUtil.request(new IdParam(newCarId, null)))
                .compose(RxUtils.io_main());
    }

    /**
     * 新车预约
     * @param username
     * @param phone
     * @param carId
     * @param shopId
     * @param date
     * @param time
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> addTestDrive(String username,
                                                         String phone,
                                                         String carId,
                                                         String shopId,
                                                         long date,
                                                         String time,
                                                         int type,
                                                         String smsCode) {
        // All eight arguments go into AddTestDriveParam in method order, with date as a long and
        // type as an int; nothing is checked before the param is built.
        return RetrofitUtils.getDefaultApi()
                .addCarTestDrive(RequestUtil.request(new AddTestDriveParam(username,
                                phone, carId, shopId, date, time,type,smsCode)))
                .compose(RxUtils.io_main());
    }

    /**
     * 获取验证码
     * @param phone
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getVerifyCode(String phone) {
        // Type is fixed to signUp, so this hits the same endpoint as GetCodeModel.getCode but
        // gives callers no choice of type.
        return RetrofitUtils.getDefaultApi()
                .getCode(RequestUtil.request(new GetCodeParam(phone, "signUp")))
                .compose(RxUtils.io_main());
    }

    /**
     * 获取门店
     * @param keyword
     * @param brandId
     * @return
     */
    @Override
    public Observable<BaseResponse<StoreResponseInfo>>
    getShopList(String keyword, long brandId) {
        // brandId is a long here but a String in get4SList, so callers must supply the brand id in
        // both forms for the two shop queries.
        return RetrofitUtils.getDefaultApi()
                .getShopList(RequestUtil.request(
                        new ShopCityParam(keyword, brandId)))
                .compose(RxUtils.io_main());
    }

    /**
     * 获取4S店
     * @param pageNum
     * @param cityCode
     * @param brandId
     * @param type
     * @return
     */
    @Override
    public Observable<BaseResponse<StoreResponseInfo>> get4SList(int pageNum, String cityCode, String brandId, String type) {
        // The page number stays an int while city code, brand id and type are Strings; every value
        // is forwarded to _4SListParam unchanged.
        return RetrofitUtils.getDefaultApi()
                .get4SList(RequestUtil.request(new _4SListParam(pageNum, cityCode, brandId, type)))
                .compose(RxUtils.io_main());
    }
}
