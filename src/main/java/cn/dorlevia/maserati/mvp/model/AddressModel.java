/*
 * Builds the address-book requests for the signed-in user and returns the API response streams,
 * composed with RxUtils.io_main. Each method wraps its parameters with RequestUtil.request. Save
 * and set-default assemble a raw map by hand and read the token from Preferences at call time,
 * while list and delete use the TokenParam and IdTokenParam objects.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.AddressContract;
import cn.dorlevia.maserati.mvp.param.IdTokenParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.utils.Preferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 地址 model
 */

public class AddressModel implements AddressContract.Model {
    @Inject
    public AddressModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse> saveUserAddress(String id, String address, String name, String phone, String provinceName, String cityName, String areaName) {
        // Eight entries are put, matching the initial capacity. The keys are snake_case, such as
        // province_name, and every value, the id included, is passed as given, with no checks.
        Map params = new HashMap(8);
        params.put("id", id);
        params.put("token", Preferences.getToken());
        params.put("address", address);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province_name", provinceName);
        params.put("city_name", cityName);
        params.put("area_name", areaName);
        return RetrofitUtils.getDefaultApi().saveUserAddress(RequestUtil.request(params)).compose(RxUtils.io_main());
    }

    @Override
    public Observable<AddressListResponse> getUserAddressList() {
        return RetrofitUtils.getDefaultApi().getUserAddressList(RequestUtil.request(new TokenParam())).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> delUserAddress(String id) {
        return RetrofitUtils.getDefaultApi().delUserAddress(RequestUtil.request(new IdTokenParam(id))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> setUserAddressDefault(String id) {
        Map params = new HashMap(3);
        params.put("id", id);
        params.put("token", Preferences.getToken());
        // Set-default always sends is_default as the string "1". No method here sends any other
        // value for it.
        params.put("is_default", "1");
        return RetrofitUtils.getDefaultApi().setUserAddressDefault(RequestUtil.request(params)).compose(RxUtils.io_main());
    }
}
