/*
 * Loads the home banner list as MainBannerInfo items from the default API's getHomeImages call and
 * returns it as an Observable.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.MainBannerInfo;
import cn.dorlevia.maserati.mvp.constract.IndexContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class IndexModel implements IndexContract.Model {

    @Inject
    public IndexModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<MainBannerInfo>>> getBannerList() {
        // Unlike the other models here, this call takes no request argument and does not go
        // through RequestUtil.request.
        return RetrofitUtils.getDefaultApi()
                .getHomeImages()
                .compose(RxUtils.io_main());
    }
}
