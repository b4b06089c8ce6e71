/*
 * Declares loading a list of MaintInfo by long car id. The Model emits a BaseResponse wrapping
 * that list, and the View receives it through getCarNotMaintenceInfoSucces, which is spelled with
 * a single s at the end.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MaintInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetCarNotMaintenceInfoContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<MaintInfo>>> getCarNotMaintenceInfo(long carId);
    }

    interface View extends BaseView {
        void getCarNotMaintenceInfoSucces(List<MaintInfo> maintInfos);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getCarNotMaintenceInfo(long carId);
    }
}
