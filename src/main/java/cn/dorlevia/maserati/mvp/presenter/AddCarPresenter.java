/*
 * Sends a vin through AddCarModel and passes either the returned vehicle info or the error to the
 * attached view. The constructor injects the model from the application component. attachView must
 * run before a response arrives, because both callbacks call the view directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehicleInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.AddCarContract;
import cn.dorlevia.maserati.mvp.model.AddCarModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * AddCarPresenter
 */
public class AddCarPresenter implements AddCarContract.Presenter {
    private AddCarContract.View view;
    @Inject
    AddCarModel model;


    @Inject
    public AddCarPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription addCar(String vin) {
        return model.addCar(vin).subscribe(new CommonObserver<BaseResponse<VehicleInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<VehicleInfo> data) {
                view.addCarSuccess(data.data);
            }
        });
    }

    @Override
    public void attachView(AddCarContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
