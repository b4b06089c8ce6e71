/*
 * Fetches the brand list for a screen and hands the result to the attached view. getBrandList
 * subscribes to the model's observable and returns the Subscription to the caller. A failure goes
 * to view.showError, and a response with non-null data goes to view.getBrandListSuccess. The view
 * field is the only state the callbacks share: attachView sets it and detachView clears it.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetBrandListContract;
import cn.dorlevia.maserati.mvp.model.GetBrandListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GetBrandListPresenter implements GetBrandListContract.Presenter {

    GetBrandListContract.View view;
    @Inject
    GetBrandListModel model;

    @Inject
    public GetBrandListPresenter() {
        // Asks the application's base component to inject this instance's fields, including model,
        // as soon as the presenter is constructed.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getBrandList() {
        return model.getBrandList()
                .subscribe(new CommonObserver<BaseResponse<List<BrandInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<BrandInfo>> listBaseResponse) {
                        // A response whose data is null calls no view method at all, so the view
                        // gets neither a success nor an error.
                        if (listBaseResponse.data != null) {
                            view.getBrandListSuccess(listBaseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void attachView(GetBrandListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
