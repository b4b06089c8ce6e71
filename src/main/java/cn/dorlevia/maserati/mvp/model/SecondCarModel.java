/*
 * Lists used cars for one brand. Instead of a parameter class, it puts the brand id under the key
 * "brand_id" in a map, which RequestUtil.request wraps before the default api's getSecondCarList
 * call. The result is a list of SecondCar with RxUtils.io_main() applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.SecondCarContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SecondCarModel implements SecondCarContract.Model {
    @Inject
    public SecondCarModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<SecondCar>>> get2CarList(String brandId) {
        // The capacity is 1 because the map only ever holds this single entry. Because HashMap
        // accepts null values, a null brandId is put into the map as is.
        Map<String,Object> map = new HashMap<>(1);
        map.put("brand_id",brandId);
        return RetrofitUtils.getDefaultApi().getSecondCarList(RequestUtil.request(map))
                .compose(RxUtils.io_main());
    }
}
