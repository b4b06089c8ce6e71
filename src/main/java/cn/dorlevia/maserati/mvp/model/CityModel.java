/*
 * Fetches region data in three levels for province, city and area choices. Provinces need no
 * parameters, cities are asked for by a province code and areas by a city code. Each result is a
 * map keyed by strings, nested one level deeper for cities and areas.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.CityContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 城市 model
 */

public class CityModel implements CityContract.Model {
    @Inject
    public CityModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> regionProvince() {
        return RetrofitUtils.getDefaultApi().regionProvince().compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<Map<String, Map<String, String>>>> regionCity(String code) {
        // The parent code goes under province_code here, while regionArea sends its code under
        // city_code.
        Map params = new HashMap(1);
        params.put("province_code", code);
        return RetrofitUtils.getDefaultApi().regionCity(RequestUtil.request(params)).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<Map<String, Map<String, String>>>> regionArea(String code) {
        Map params = new HashMap(1);
        params.put("city_code", code);
        return RetrofitUtils.getDefaultApi().regionArea(RequestUtil.request(params)).compose(RxUtils.io_main());
    }
}
