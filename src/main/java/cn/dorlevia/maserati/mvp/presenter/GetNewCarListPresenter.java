/*
 * Loads one page of new-car listings for a brand and reports it to the attached view.
 * getNewCarList passes brand and page to the model, subscribes, and returns the Subscription. A
 * failure goes to view.showError, and success splits the response into its list and its total for
 * view.getNewCarListSuccess. attachView and detachView manage the view field that these callbacks
 * read.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewCarInfoResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetNewCarListContract;
import cn.dorlevia.maserati.mvp.model.GetNewCarListModel;

import javax.inject.Inject;

import rx.Subscription;

public class GetNewCarListPresenter implements GetNewCarListContract.Presenter {

    GetNewCarListContract.View view;
    @Inject
    GetNewCarListModel model;

    @Inject
    public GetNewCarListPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getNewCarList(String brand, int page) {
        // brand and page are sent to the model unchanged; this method does no paging arithmetic.
        return model.getNewCarList(brand, page)
                .subscribe(new CommonObserver<BaseResponse<NewCarInfoResponse>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<NewCarInfoResponse> response) {
                        // This reads response.data directly, so the success path needs non-null
                        // data. The view receives the page's list together with the total from the
                        // same response.
                        view.getNewCarListSuccess(response.data.list, response.data.total);
                    }
                });
    }

    @Override
    public void attachView(GetNewCarListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
