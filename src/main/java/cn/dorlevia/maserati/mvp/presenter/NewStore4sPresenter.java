/*
 * Presenter that fetches one page of stores through NewStore4sModel and passes the list and total
 * count to the attached view. The constructor fills the model through the application's base
 * component. get4SList returns the Subscription so the caller can cancel the request, and
 * attachView and detachView set and clear the view field that both callbacks check.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.NewStore4sContract;
import cn.dorlevia.maserati.mvp.model.NewStore4sModel;

import javax.inject.Inject;

import rx.Subscription;

public class NewStore4sPresenter implements NewStore4sContract.Presenter {

    @Inject
    NewStore4sModel model;
    NewStore4sContract.View view;

    @Inject
    public NewStore4sPresenter() {
        MApplication.getInstance().getBaseComponent()
                .inject(this);
    }

    @Override
    public Subscription get4SList(int pageNum, String cityCode, String brandId, String type) {
        // A response after detachView reaches no view.
        return model.get4SList(pageNum, cityCode, brandId, type).subscribe(new CommonObserver<BaseResponse<StoreResponseInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                if (view != null) {
                    view.showError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResponse<StoreResponseInfo> data) {
                // A response without data or data.data is dropped with no call to the view, so an
                // empty answer shows neither stores nor an error.
                if (data!=null&&data.data!=null&&view!=null){
                    view.getStoresSuccess(data.data.list,data.data.total);
                }
            }
        });
    }

    @Override
    public void attachView(NewStore4sContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
