/*
 * Declares loading of the brand list. The Model emits a BaseResponse wrapping a List of BrandInfo,
 * the View's getBrandListSuccess receives that list, and the Presenter's getBrandList takes no
 * arguments and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetBrandListContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<List<BrandInfo>>> getBrandList();
    }

    interface View extends BaseView {
        void getBrandListSuccess(List<BrandInfo> response);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getBrandList();
    }
}
