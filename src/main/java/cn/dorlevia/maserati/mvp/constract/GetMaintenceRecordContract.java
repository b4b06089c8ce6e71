/*
 * Declares loading by long car id. The Model emits a BaseResponse wrapping a List of
 * MaintenceRecordInfo, the View's getMaintRecordSuccess receives that list, and the Presenter's
 * getMaintRecord returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MaintenceRecordInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetMaintenceRecordContract {
    interface Model extends BaseModel {
        /**
         * Takes the same long car id as the presenter's getMaintRecord.
         */
        Observable<BaseResponse<List<MaintenceRecordInfo>>> getMaintRecord(long carId);
    }

    interface View extends BaseView {
        void getMaintRecordSuccess(List<MaintenceRecordInfo> response);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getMaintRecord(long carId);
    }
}
