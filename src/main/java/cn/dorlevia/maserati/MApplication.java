/*
 * Starts the app-wide services, builds the dependency component, injects two presenters into the
 * application itself and fires the brand list and province requests. The application is the view
 * for both presenters. The brand reply replaces the brand list. Region data arrives in three
 * waves: each province asks for its cities, and each city asks for its areas. Two maps keyed by
 * code tie each later reply to the node an earlier one built. Screens read the live lists through
 * the static instance, so what they see depends on how many replies have landed.
 */
package cn.dorlevia.maserati;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.constants.GlobalConstants;
import cn.dorlevia.maserati.exception.MyUncaughtExceptionHandler;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.mvp.base.BaseComponent;
import cn.dorlevia.maserati.mvp.base.DaggerBaseComponent;
import cn.dorlevia.maserati.mvp.constract.CityContract;
import cn.dorlevia.maserati.mvp.constract.GetBrandListContract;
import cn.dorlevia.maserati.mvp.presenter.CityPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetBrandListPresenter;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.popup.BottomPopupCityPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The application: sets up the shared services at start and keeps the brand list and the
 * province, city and area tree that the screens read.
 */
public class MApplication extends Application implements GetBrandListContract.View, CityContract.View {

    private static MApplication instance;

    /**
     * Built once in onCreate; screens inject themselves through getInstance().getBaseComponent().
     */
    private BaseComponent baseComponent;
    /**
     * Replaced, not filled, by getBrandListSuccess, so a reference taken earlier from
     * getBrandInfos keeps pointing at the old list.
     */
    private List<BrandInfo> brandInfos = new ArrayList<>();
    private List<BottomPopupCityPicker.Province> provinces = new ArrayList<>();
    /**
     * Province code to node, so getCitySuccess can find where each batch of cities belongs.
     */
    private Map<String, BottomPopupCityPicker.Province> provinceMap = new HashMap<>();
    /**
     * City code to node, so getRegionSuccess can hand each batch of areas to its city.
     */
    private Map<String, BottomPopupCityPicker.City> cityMap = new HashMap<>();

    @Inject
    GetBrandListPresenter presenter;
    @Inject
    CityPresenter cityPresenter;

    public static MApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for every step below, including the presenters built
        // during inject.
        instance = this;
        ScreenUtils.init(this);
        Fresco.initialize(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(GlobalConstants.APP_ID, "YOUR_WECHAT_APP_SECRET");
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler(this));
        // The component must exist before inject, because the presenters it builds call
        // getBaseComponent() in their constructors.
        baseComponent = DaggerBaseComponent.create();
        getBaseComponent().inject(this);
        // Each presenter is attached before its request so the reply comes back to the callbacks
        // below.
        presenter.attachView(this);
        presenter.getBrandList();
        cityPresenter.attachView(this);
        cityPresenter.regionProvince();
    }

    public BaseComponent getBaseComponent() {
        return baseComponent;
    }

    public List<BrandInfo> getBrandInfos() {
        return brandInfos;
    }

    public List<BottomPopupCityPicker.Province> getProvinces() {
        return provinces;
    }

    @Override
    public void getBrandListSuccess(List<BrandInfo> response) {
        brandInfos = response;
    }

    /**
     * Provinces arrive as code to name; each one then asks for its cities.
     */
    @Override
    public void getProvinceSuccess(Map<String, String> data) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            BottomPopupCityPicker.Province province = new BottomPopupCityPicker.Province();
            province.setCode(entry.getKey());
            province.setName(entry.getValue());
            // An empty list is needed now, because getCitySuccess adds to it when the cities come
            // in.
            province.setCity(new ArrayList<>());
            provinces.add(province);
            provinceMap.put(entry.getKey(), province);
            // One city request per province, so a reply of 30 provinces starts 30 requests.
            cityPresenter.regionCity(entry.getKey());
        }
    }

    /**
     * Cities arrive keyed by their province code, each as city code to name; each city then asks
     * for its areas.
     */
    @Override
    public void getCitySuccess(Map<String, Map<String, String>> data) {
        for (Map.Entry<String, Map<String, String>> entry : data.entrySet()) {
            BottomPopupCityPicker.Province province = provinceMap.get(entry.getKey());
            for (Map.Entry<String, String> item : entry.getValue().entrySet()) {
                BottomPopupCityPicker.City city = new BottomPopupCityPicker.City();
                city.setCode(item.getKey());
                city.setName(item.getValue());
                // Placeholder so the city has a non-null area list until getRegionSuccess swaps in
                // the real one.
                city.setArea(new ArrayList<>());
                province.getCity().add(city);
                cityMap.put(item.getKey(), city);
                // One area request per city; two provinces of three cities each make 1 + 2 + 6 = 9
                // requests in all.
                cityPresenter.regionArea(item.getKey());
            }
        }
    }

    /**
     * Areas arrive keyed by their city code, each as area code to name.
     */
    @Override
    public void getRegionSuccess(Map<String, Map<String, String>> data) {
        for (Map.Entry<String, Map<String, String>> entry : data.entrySet()) {
            List<BottomPopupCityPicker.Area> areas = new ArrayList<>();
            for (Map.Entry<String, String> item : entry.getValue().entrySet()) {
                BottomPopupCityPicker.Area area = new BottomPopupCityPicker.Area();
                area.setCode(item.getKey());
                area.setName(item.getValue());
                areas.add(area);
            }
            // The new list replaces the placeholder, so a second reply for the same city
            // overwrites the first instead of adding to it.
            cityMap.get(entry.getKey()).setArea(areas);
        }
    }

    /**
     * The application shows no screen of its own, so the loading and error callbacks of both
     * contracts do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(ApiException error) {
    }

    @Override
    public void showError(String message, String code) {
    }
}
