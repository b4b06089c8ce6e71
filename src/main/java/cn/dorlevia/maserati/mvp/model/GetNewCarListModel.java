/*
 * Loads one page of new cars for a brand. Brand id and page number go into a GetNewCarListParam,
 * are wrapped by RequestUtil.request and sent through getCarNewList, and the NewCarInfoResponse
 * comes back as an Observable.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.NewCarInfoResponse;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetNewCarListContract;
import cn.dorlevia.maserati.mvp.param.GetNewCarListParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * Model for the paged new-car list filtered by brand.
 */
public class GetNewCarListModel implements GetNewCarListContract.Model {

    @Inject
    public GetNewCarListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<NewCarInfoResponse>> getNewCarList(String brandId, int pageNum) {
        // The page number is forwarded as given; this class keeps no paging state, so the caller
        // tracks which page to ask for next.
        return RetrofitUtils.getDefaultApi()
                .getCarNewList(RequestUtil.request(new GetNewCarListParam(brandId, pageNum)))
                .compose(RxUtils.io_main());
    }
}
