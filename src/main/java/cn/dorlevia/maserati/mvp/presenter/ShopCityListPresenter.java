/*
 * Fetches the list of shop cities from the injected model and hands it, or the ApiException, to
 * the attached view. The model is supplied in the constructor by the application's base component.
 * Both callbacks check the view first, so a result arriving after detachView, or before
 * attachView, is dropped without error. The returned Subscription is the caller's to cancel.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.ShopCityListContract;
import cn.dorlevia.maserati.mvp.model.ShopCityListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ShopCityListPresenter implements ShopCityListContract.Presenter {
    @Inject
    ShopCityListModel model;
    /**
     * Package-private and may be null. The callbacks test it before each use.
     */
    ShopCityListContract.View view;

    @Inject
    public ShopCityListPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }


    @Override
    public void attachView(ShopCityListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }


    @Override
    public Subscription getShopCityList() {
        return model.getShopCityList().subscribe(new CommonObserver<BaseResponse<List<ShopCityListItem>>>() {
            @Override
            protected void onFail(ApiException e) {
                // Skipped when no view is attached, so an error after detachView is discarded.
                if (view != null) {
                    view.showError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResponse<List<ShopCityListItem>> response) {
                // On success only the response's data list is passed on; with no view attached it
                // is ignored.
                if (view != null) {
                    view.getShopCityListSuccess(response.data);
                }
            }
        });
    }
}
