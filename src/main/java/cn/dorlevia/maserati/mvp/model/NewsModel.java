/*
 * Supplies observables for a filtered, paged news list, two variants of the activity list and the
 * list of news types. Where a method needs input, it builds a parameter object and wraps it with
 * RequestUtil.request before calling the default api. Every result has RxUtils.io_main() applied.
 * The two getNewsActivityList overloads call the same endpoint and differ only in which fields of
 * GetActivityListParam they fill.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItemInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.param.GetNewsListParam;

import javax.inject.Inject;

import rx.Observable;

public class NewsModel implements NewsContract.Model {
    @Inject
    public NewsModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<NewsInfoList>> getNewsList(int pageNum, String type, String keyword, String shopId) {
        // The page number goes to GetNewsListParam as a string built by concatenation, so page 3
        // is sent as "3".
        return RetrofitUtils.getDefaultApi().newsList(RequestUtil.request(new GetNewsListParam("" + pageNum, type, keyword, shopId)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<NewsActivityList>> getNewsActivityList(int pageNum) {
        // Only the page number varies here: the three string slots stay empty and the last
        // argument is fixed at 1.
        return RetrofitUtils.getDefaultApi()
                .getActivityList(RequestUtil.request(new GetActivityListParam(pageNum, "", "", "", 1)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<NewsActivityList>> getNewsActivityList(int pageNum, int type, String shopId) {
        // The shop id is passed in the position the one-argument overload fills with an empty
        // string, and the caller's type takes the place of the fixed 1.
        return RetrofitUtils.getDefaultApi()
                .getActivityList(RequestUtil.request(new GetActivityListParam(pageNum, shopId, "", "", type)))
                .compose(RxUtils.io_main());
    }
    @Override
    public Observable<BaseResponse<NewsItemInfo>> getNewsTypeList() {
        // The type list takes no arguments, so no parameter object or RequestUtil.request wrapping
        // is involved.
        return RetrofitUtils.getDefaultApi().newsTypeList().compose(RxUtils.io_main());
    }
}
