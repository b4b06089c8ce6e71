/*
 * Forwards three maintenance requests to MaintenceModel: maintence with a log id, shop id, date
 * and time; cancelMaintence by maintence id; and carMaintainLogList for a vehicle. Each method
 * subscribes a CommonObserver to the model's call and returns the Subscription. It sends the
 * response payload to a view success method, or any failure's message and code to showError. All
 * callbacks share the view field, which attachView sets and detachView clears.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.MaintenceContract;
import cn.dorlevia.maserati.mvp.model.MaintenceModel;

import javax.inject.Inject;

import rx.Subscription;

public class MaintencePresenter implements MaintenceContract.Presenter {

    @Inject
    MaintenceModel model;
    MaintenceContract.View view;


    @Inject
    public MaintencePresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription maintence(String logId, String shopId, String date, String time) {
        // All four strings are forwarded unchanged, and no format or empty-value check happens
        // here.
        return model.maintence(logId, shopId, date, time)
                .subscribe(new CommonObserver<BaseResponse<MaintenceInfo>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<MaintenceInfo> response) {
                        view.maintenceSuccess(response.data);
                    }
                });
    }

    @Override
    public Subscription cancelMaintence(String maintenceId) {
        return model.cancelMaintence(maintenceId)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Nothing from the cancel response is passed on; the view only learns that
                        // the request succeeded.
                        view.cancelSuccess();
                    }
                });
    }

    @Override
    public Subscription carMaintainLogList(long vehicleId) {
        return model.carMaintainLogList(vehicleId)
                .subscribe(new CommonObserver<BaseResponse<CarMaintainceLogInfo>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<CarMaintainceLogInfo> response) {
                        // Unlike the other callbacks, this one unwraps a level further and hands
                        // the view the list field of the data object, not the data object itself.
                        view.getCarMaintainceLogSuccess(response.data.list);
                    }
                });
    }

    @Override
    public void attachView(MaintenceContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
