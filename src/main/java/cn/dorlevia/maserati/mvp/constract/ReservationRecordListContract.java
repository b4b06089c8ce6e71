/*
 * Defines model, view and presenter roles for fetching reservation records as one unpaged list.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.ReservationRecordInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface ReservationRecordListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<ReservationRecordInfo>>> getReservationRecord();
    }

    interface View extends BaseView {
        /**
         * Receives the same element list type that the model wraps in BaseResponse, with no paging
         * position.
         */
        void getReservationSuccess(List<ReservationRecordInfo> data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getReservationRecord();
    }
}
