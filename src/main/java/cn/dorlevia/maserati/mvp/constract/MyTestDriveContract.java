/*
 * Defines model, view and presenter roles for fetching test drive entries; the presenter turns the
 * model's wrapped response into a list for the view.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface MyTestDriveContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<TestDriveResponseInfo>> getMyTestDrive();
    }

    interface View extends BaseView {
        /**
         * The view gets the inner TestDrive list rather than the TestDriveResponseInfo the model
         * emits.
         */
        void getMyTestDriveSuccess(List<TestDriveResponseInfo.TestDrive>
                                               testDrives);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getMyTestDrive();
    }
}
