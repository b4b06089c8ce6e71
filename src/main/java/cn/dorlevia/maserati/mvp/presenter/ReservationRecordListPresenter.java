/*
 * Loads the current user's reservation records through the injected model and sends either the
 * list or the error's message and code to the attached view. The constructor fills the model
 * through the application's base component. The view comes from attachView and is cleared by
 * detachView. Both callbacks use the view directly, so it has to stay attached for as long as a
 * result can arrive.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.ReservationRecordInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.ReservationRecordListContract;
import cn.dorlevia.maserati.mvp.model.ReservationRecordListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ReservationRecordListPresenter implements ReservationRecordListContract.Presenter {


    @Inject
    ReservationRecordListModel model;
    /**
     * Package-private. It is null until attachView is called, and detachView makes it null again.
     */
    ReservationRecordListContract.View view;

    @Inject
    public ReservationRecordListPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public void attachView(ReservationRecordListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public Subscription getReservationRecord() {
        return model.getReservationRecord().subscribe(new CommonObserver<BaseResponse<List<ReservationRecordInfo>>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<List<ReservationRecordInfo>> listBaseResponse) {
                view.getReservationSuccess(listBaseResponse.data);
            }
        });
    }
}
