/*
 * Loads the start screen image list from the injected model and reduces it to a single image for
 * the attached view. Subscription is placed on the Android main thread. A failure reaches the view
 * as an ApiException. The model is injected through the application's base component in the
 * constructor. attachView must precede the call, because the callbacks use the view directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StartImage;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.StartContract;
import cn.dorlevia.maserati.mvp.model.StartModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StartPresenter implements StartContract.Presenter {
    /**
     * The screen receiving results: set by attachView and made null by detachView.
     */
    private StartContract.View view;

    @Inject
    StartModel model;

    @Inject
    public StartPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public void attachView(StartContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    /**
     * 获取启动api
     */
    @Override
    public Subscription getStartImage() {
        // subscribeOn moves the subscription step onto the Android main thread; it does not change
        // where the model itself runs its work.
        return model.getStartImage()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<BaseResponse<List<StartImage>>>() {

                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<StartImage>> startImageBaseResponse) {
                        // Only the first image is used. A list of three gives item 0, while a null
                        // or empty list passes null, so the view always gets exactly one callback,
                        // possibly with null.
                        if (startImageBaseResponse.data != null && startImageBaseResponse.data.size() > 0) {
                            view.getStartImageSuccess(startImageBaseResponse.data.get(0));
                        } else {
                            view.getStartImageSuccess(null);
                        }

                    }
                });


    }

}
