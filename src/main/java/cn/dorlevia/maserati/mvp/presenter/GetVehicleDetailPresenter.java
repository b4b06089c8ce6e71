/*
 * Relays vehicle-detail screen actions to GetVehicleDetailModel and routes each result back to the
 * attached view. Every request method subscribes a CommonObserver to the model's call and returns
 * the Subscription, so the caller decides when to unsubscribe. Success goes to a view method named
 * for the action, and failure goes to showError. The view is shared state set by attachView and
 * cleared by detachView. The callbacks read it when they fire, not when the request starts, so it
 * must be attached by then.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.model.GetVehicleDetailModel;

import javax.inject.Inject;

import rx.Subscription;

public class GetVehicleDetailPresenter implements GetVehicleDetailContract.Presenter {


    /**
     * Package-visible and null until attachView runs.
     */
    GetVehicleDetailContract.View view;
    @Inject
    GetVehicleDetailModel model;

    @Inject
    public GetVehicleDetailPresenter() {
        // Asks the application's base component to inject this instance, so construction depends
        // on MApplication already holding that component.
        MApplication.getInstance().getBaseComponent().inject(this);
    }


    @Override
    public Subscription cancelMaintence(String maintenceId) {
        return model.cancelMaintence(maintenceId)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        // This failure path passes the message and code separately, while the
                        // other three methods hand the whole ApiException to showError.
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.cancelSuccess();
                    }
                });
    }

    @Override
    public Subscription getVehicleDetail(long vehicleId) {
        return model.getVehicleDetail(vehicleId)
                .subscribe(new CommonObserver<BaseResponse<VehicleDetail>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<VehicleDetail> response) {
                        // Only the data payload of the response reaches the view.
                        view.getVehicleDetailSuccess(response.data);
                    }
                });
    }

    @Override
    public Subscription delVehicle(long vehicleId) {
        return model.delVehicle(vehicleId)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.delVehicleSuccess();
                    }
                });
    }

    @Override
    public Subscription setVehicleNumber(long vehicleId, String vehicleNumber) {
        return model.setVehicleNumber(vehicleId, vehicleNumber)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.setVehicleNumberSuccess();
                    }
                });
    }


    @Override
    public void attachView(GetVehicleDetailContract.View view) {
        this.view = view;
    }


    @Override
    public void detachView() {
        // Unsubscribing the returned Subscriptions before detaching keeps their callbacks from
        // running without a view.
        this.view = null;

    }
}
