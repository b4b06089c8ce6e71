/*
 * Loads maintenance records for one vehicle through MaintRecordModel and hands them to the
 * attached view. getMaintRecord subscribes a CommonObserver and returns the Subscription for the
 * caller to cancel. It forwards the record list to getMaintRecordSuccess, or the error's message
 * and code to showError. attachView and detachView set and clear the view the callbacks use.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MaintenceRecordInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetMaintenceRecordContract;
import cn.dorlevia.maserati.mvp.model.MaintRecordModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MaintRecordPresenter implements GetMaintenceRecordContract.Presenter {

    GetMaintenceRecordContract.View view;

    @Inject
    MaintRecordModel model;

    @Inject
    public MaintRecordPresenter() {
        // Requires MApplication to hold its base component already, since construction calls that
        // component's inject on this instance.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getMaintRecord(long vehicleId) {
        return model.getMaintRecord(vehicleId)
                .subscribe(new CommonObserver<BaseResponse<List<MaintenceRecordInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<MaintenceRecordInfo>> response) {
                        view.getMaintRecordSuccess(response.data);
                    }
                });
    }

    @Override
    public void attachView(GetMaintenceRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
