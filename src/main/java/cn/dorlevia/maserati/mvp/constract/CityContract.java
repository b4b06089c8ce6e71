/*
 * Declares a region lookup in three levels: provinces, then cities by province code, then areas by
 * city code. Provinces arrive as a flat String-to-String map, while cities and areas arrive as
 * maps of String to nested String maps. Area results reach the View through getRegionSuccess, and
 * each Presenter method returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

public interface CityContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<Map<String, String>>> regionProvince();
        Observable<BaseResponse<Map<String, Map<String,String>>>> regionCity(String provinceCode);
        Observable<BaseResponse<Map<String, Map<String,String>>>> regionArea(String cityCode);
    }

    interface View extends BaseView {
        void getProvinceSuccess(Map<String, String> provinces);
        void getCitySuccess(Map<String, Map<String, String>> cities);
        void getRegionSuccess(Map<String, Map<String,String>> regions);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription regionProvince();
        Subscription regionCity(String provinceCode);
        Subscription regionArea(String cityCode);
    }
}
