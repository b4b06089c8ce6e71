/*
 * Fetches the start images as a list of StartImage. Unlike most models here, it sends no parameter
 * object and does no RequestUtil.request wrapping; it calls the default api's getStartImage
 * directly and applies RxUtils.io_main().
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.StartImage;
import cn.dorlevia.maserati.mvp.constract.StartContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StartModel implements StartContract.Model {
    @Inject
    public StartModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<StartImage>>> getStartImage() {
        return RetrofitUtils.getDefaultApi().getStartImage()
                .compose(RxUtils.io_main());
    }
}
