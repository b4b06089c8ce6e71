/*
 * Loads the maintenance items for one car and reports them to the attached view.
 * getCarNotMaintenceInfo subscribes to the model's observable for the given id and returns the
 * Subscription. A failure goes to view.showError, and a non-null MaintInfo list goes to
 * view.getCarNotMaintenceInfoSucces. attachView and detachView set and clear the view that these
 * callbacks use.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MaintInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetCarNotMaintenceInfoContract;
import cn.dorlevia.maserati.mvp.model.GetCarNotMaintenceInfoModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GetCarNotMaintenceInfoPresenter implements GetCarNotMaintenceInfoContract.Presenter {

    GetCarNotMaintenceInfoContract.View view;
    @Inject
    GetCarNotMaintenceInfoModel model;

    @Inject
    public GetCarNotMaintenceInfoPresenter() {
        // Asks the application's base component to fill this instance's injected fields at
        // construction time.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getCarNotMaintenceInfo(long id) {
        // The id is passed straight to the model. The caller keeps the returned Subscription so it
        // can cancel the request.
        return model.getCarNotMaintenceInfo(id)
                .subscribe(new CommonObserver<BaseResponse<List<MaintInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<MaintInfo>> response) {
                        // When data is null, no view method runs and the view stays as it was.
                        if (response.data != null) {
                            view.getCarNotMaintenceInfoSucces(response.data);
                        }

                    }

                });
    }

    @Override
    public void attachView(GetCarNotMaintenceInfoContract.View view) {
        this.view = view;

    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
