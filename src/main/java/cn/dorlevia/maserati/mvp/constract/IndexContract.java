/*
 * Declares loading of banners. The Model emits a BaseResponse wrapping a List of MainBannerInfo,
 * the View's getBannerListSuccess receives that list, and the Presenter's getBannerList takes no
 * arguments and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MainBannerInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface IndexContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<List<MainBannerInfo>>> getBannerList();
    }

    interface View extends BaseView {
        void getBannerListSuccess(List<MainBannerInfo> banners);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getBannerList();
    }
}
