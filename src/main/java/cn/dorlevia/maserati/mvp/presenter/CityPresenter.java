/*
 * Loads region data in three lookups through CityModel: provinces, cities for a province code, and
 * areas for a city code. Each result map from data.result goes to the matching view method. Each
 * call returns its Subscription so the caller can cancel it. Every callback checks the view for
 * null, so responses after detachView are dropped. Errors arrive as an ApiException and go to
 * showError.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.CityContract;
import cn.dorlevia.maserati.mvp.model.CityModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * CityPresenter
 */
public class CityPresenter implements CityContract.Presenter {
    @Inject
    CityModel model;
    /**
     * Read when a callback fires, so clearing it in detachView stops any later delivery.
     */
    CityContract.View view;

    @Inject
    public CityPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription regionProvince() {
        // The view receives data.result, not data.data. Failures go to the view's showError.
        return model.regionProvince().subscribe(new CommonObserver<BaseResponse<Map<String,String>>>() {
            @Override
            protected void onSuccess(BaseResponse<Map<String,String>> data) {
                if(null != view){
                    view.getProvinceSuccess(data.result);
                }
            }

            @Override
            protected void onFail(ApiException e) {
                if(null != view){
                    view.showError(e);
                }
            }
        });
    }

    @Override
    public Subscription regionCity(String provinceCode) {
        // The city map is keyed by the province code that is passed in.
        return model.regionCity(provinceCode).subscribe(new CommonObserver<BaseResponse<Map<String,Map<String,String>>>>() {
            @Override
            protected void onSuccess(BaseResponse<Map<String,Map<String,String>>> data) {
                if(null != view){
                    view.getCitySuccess(data.result);
                }
            }

            @Override
            protected void onFail(ApiException e) {
                if(null != view){
                    view.showError(e);
                }
            }
        });
    }

    @Override
    public Subscription regionArea(String cityCode) {
        // Takes a city code and, like regionCity, forwards the nested map in data.result; the view
        // receives it through getRegionSuccess.
        return model.regionArea(cityCode).subscribe(new CommonObserver<BaseResponse<Map<String,Map<String,String>>>>() {
            @Override
            protected void onSuccess(BaseResponse<Map<String,Map<String,String>>> data) {
                if(null != view){
                    view.getRegionSuccess(data.result);
                }
            }

            @Override
            protected void onFail(ApiException e) {
                if(null != view){
                    view.showError(e);
                }
            }
        });
    }

    @Override
    public void attachView(CityContract.View view) {
        // Replacing the view while a request is in flight sends that request's result to the new
        // view.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
