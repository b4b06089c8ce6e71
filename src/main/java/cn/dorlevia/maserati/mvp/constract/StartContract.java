/*
 * Defines model, view and presenter roles for fetching start images, of which the view takes one.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StartImage;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface StartContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<StartImage>>> getStartImage();
    }

    interface View extends BaseView {
        /**
         * The model emits a list but the view takes one StartImage, so the presenter must pick an
         * element.
         */
        void getStartImageSuccess(StartImage startImage);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getStartImage();
    }
}
