/*
 * Loads the current user's test drive bookings through the injected TestDriveModel and forwards
 * the result to the attached view. The model is supplied by the application's base component in
 * the constructor. The view is set by attachView and cleared by detachView. Both callbacks call it
 * directly, so it must be attached while a result can arrive.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.MyTestDriveContract;
import cn.dorlevia.maserati.mvp.model.TestDriveModel;

import javax.inject.Inject;

import rx.Subscription;

public class TestDrivePresenter implements MyTestDriveContract.Presenter {


    /**
     * Package-private. It holds the screen between attachView and detachView and is null outside
     * that window.
     */
    MyTestDriveContract.View view;
    @Inject
    TestDriveModel model;

    @Inject
    public TestDrivePresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getMyTestDrive() {
        return model.getMyTestDrive().subscribe(new CommonObserver<BaseResponse<TestDriveResponseInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<TestDriveResponseInfo> testDriveResponseInfoBaseResponse) {
                // The view gets the list field nested inside the response's data object, not the
                // data object itself.
                view.getMyTestDriveSuccess(testDriveResponseInfoBaseResponse.data.list);
            }
        });
    }

    @Override
    public void attachView(MyTestDriveContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
