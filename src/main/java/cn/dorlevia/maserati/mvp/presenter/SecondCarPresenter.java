/*
 * Passes a brand id to the injected SecondCarModel and forwards either the returned car list or
 * the ApiException to the attached view. The constructor injects the model through the
 * application's base component. The view must be attached before a result arrives, because both
 * callbacks use it directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.SecondCarContract;
import cn.dorlevia.maserati.mvp.model.SecondCarModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that loads the second car list for a given brand.
 */
public class SecondCarPresenter implements SecondCarContract.Presenter {

    /**
     * Package-private. attachView sets it and detachView sets it to null.
     */
    SecondCarContract.View view;

    @Inject
    SecondCarModel model;

    @Inject
    public SecondCarPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription get2CarList(String brandId) {
        return model.get2CarList(brandId).subscribe(new CommonObserver<BaseResponse<List<SecondCar>>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<List<SecondCar>> listBaseResponse) {
                view.get2CarListSuccess(listBaseResponse.data);
            }
        });
    }

    @Override
    public void attachView(SecondCarContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
