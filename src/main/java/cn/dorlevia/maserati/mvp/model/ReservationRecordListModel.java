/*
 * Fetches reservation records as a list of ReservationRecordInfo. The only request data is a
 * no-argument TokenParam, which RequestUtil.request wraps before the default api's
 * getReservationRecord call. The result has RxUtils.io_main() applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.ReservationRecordInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.ReservationRecordListContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReservationRecordListModel implements ReservationRecordListContract.Model {
    @Inject
    public ReservationRecordListModel() {
        super();
        // Injection through the application's base component happens during construction, so it
        // also runs for models made by the factory.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<ReservationRecordInfo>>> getReservationRecord() {
        return RetrofitUtils.getDefaultApi().getReservationRecord(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }
}
