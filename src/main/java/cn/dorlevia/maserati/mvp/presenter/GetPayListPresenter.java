/*
 * Loads pages of payment and order records and hands each page to the attached view. getPayList
 * and getOrderList both subscribe to model observables that emit OrderResponseInfo and return
 * their Subscriptions. Both send failures to view.showError and results to the same
 * view.getPayListSuccess callback. The view field is set by attachView and cleared by detachView.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.OrderResponseInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetPayListContract;
import cn.dorlevia.maserati.mvp.model.GetPayListModel;

import javax.inject.Inject;

import rx.Subscription;

public class GetPayListPresenter implements GetPayListContract.Presenter {

    GetPayListContract.View view;
    @Inject
    GetPayListModel model;

    @Inject
    public GetPayListPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getPayList(String currentPage) {
        // currentPage is a String and is passed to the model without any parsing or checks.
        return model.getPayList(currentPage)
                .subscribe(new CommonObserver<BaseResponse<OrderResponseInfo>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<OrderResponseInfo> response) {
                        // The response data is passed on without a null check, so the view may
                        // receive null.
                        view.getPayListSuccess(response.data);

                    }
                });
    }

    /**
     * This adds a type filter but reports through the same getPayListSuccess callback. The view
     * therefore cannot tell from the callback which of the two requests produced a page.
     */
    @Override
    public Subscription getOrderList(String currentPage, String type) {
        return model.getOrderList(currentPage,type)
                .subscribe(new CommonObserver<BaseResponse<OrderResponseInfo>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<OrderResponseInfo> response) {
                        view.getPayListSuccess(response.data);

                    }
                });
    }

    @Override
    public void attachView(GetPayListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clears the view that all four callbacks in this class read when they run.
        this.view = null;
    }
}
