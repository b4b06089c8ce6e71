/*
 * Fetches the vehicle list through GetVehiclesModel and reports it to the attached view.
 * getVehiclesInfo subscribes a CommonObserver and returns the Subscription for the caller to
 * cancel. It sends the data list to getVehiclesSuccess or the ApiException to showError.
 * attachView and detachView set and clear the view those callbacks use.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetVehiclesContract;
import cn.dorlevia.maserati.mvp.model.GetVehiclesModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GetVehiclesPresenter implements GetVehiclesContract.Presenter {


    GetVehiclesContract.View view;
    @Inject
    GetVehiclesModel model;

    @Inject
    public GetVehiclesPresenter() {
        // Pulls dependencies from the application's base component, so MApplication must be
        // initialised before this presenter is created.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getVehiclesInfo() {
        return model.getVehiclesInfo()
                .subscribe(new CommonObserver<BaseResponse<List<VehiclesInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<VehiclesInfo>> response) {
                        view.getVehiclesSuccess(response.data);
                    }
                });
    }

    @Override
    public void attachView(GetVehiclesContract.View view) {
        this.view=view;
    }


    @Override
    public void detachView() {
        this.view=null;

    }
}
