/*
 * Saves, lists and deletes user addresses and marks one as the default, each through AddressModel,
 * then passes success or the ApiException to the attached view. Every call returns its RxJava
 * Subscription so the caller can cancel it. Each callback checks the view for null first, so
 * results that arrive after detachView are dropped and not delivered. The model comes from the
 * application component, injected in the constructor.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.AddressContract;
import cn.dorlevia.maserati.mvp.model.AddressListResponse;
import cn.dorlevia.maserati.mvp.model.AddressModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * AddressPresenter
 */
public class AddressPresenter implements AddressContract.Presenter {
    /**
     * The callbacks read this field when they fire, not when they subscribe, so detaching before a
     * response makes them skip it.
     */
    AddressContract.View view;

    @Inject
    AddressModel model;

    @Inject
    public AddressPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription saveUserAddress(String id, String address, String name, String phone,
                                        String provinceName, String cityName, String areaName) {
        // The id, address, name, phone and the three region names go to the model unchanged;
        // success reports no data.
        return model.saveUserAddress(id, address, name, phone, provinceName, cityName, areaName)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        if (null != view)
                            view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        if (null != view)
                            view.saveUserAddressSuccess();
                    }
                });
    }

    @Override
    public Subscription getUserAddressList() {
        // This is a raw CommonObserver, so onSuccess receives a plain BaseResponse and must cast
        // it; the model must emit an AddressListResponse or the cast throws ClassCastException.
        return model.getUserAddressList().subscribe(new CommonObserver() {
            @Override
            protected void onSuccess(BaseResponse data) {
                handleAddressList((AddressListResponse) data);
            }

            @Override
            protected void onFail(ApiException e) {
                if (null != view)
                    view.showError(e);
            }

            // Only response.data.list reaches the view, so response.data must be non-null here.
            protected void handleAddressList(AddressListResponse response) {
                if (null != view)
                    view.getUserAddressListSuccess(response.data.list);
            }
        });
    }

    @Override
    public Subscription delUserAddress(String id) {
        // The view is told only that the delete succeeded; no updated list comes back.
        return model.delUserAddress(id)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        if (null != view)
                            view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        if (null != view)
                            view.delUserAddressSuccess();
                    }
                });
    }

    @Override
    public Subscription setUserAddressDefault(String id) {
        // Like delete, success carries no data to the view, only the signal that the default was
        // set.
        return model.setUserAddressDefault(id)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        if (null != view)
                            view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        if (null != view)
                            view.setUserAddressDefaultSuccess();
                    }
                });
    }

    @Override
    public void attachView(AddressContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
