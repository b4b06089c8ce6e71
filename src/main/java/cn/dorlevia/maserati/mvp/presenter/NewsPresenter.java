/*
 * Presenter for news that requests paged news lists, the list of news types and paged news
 * activities from NewsModel, and hands each result to the attached view. The constructor fills the
 * model through the application's base component. Every request method subscribes a CommonObserver
 * and returns the Subscription so the caller can cancel it. attachView and detachView set and
 * clear the view field. No callback checks that field for null, so the view must stay attached
 * until each request finishes or is unsubscribed.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItemInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.model.NewsModel;

import javax.inject.Inject;

import rx.Subscription;

public class NewsPresenter implements NewsContract.Presenter {
    @Inject
    NewsModel model;
    /**
     * Set by attachView and cleared by detachView; read only inside the response callbacks.
     */
    private NewsContract.View view;

    @Inject
    public NewsPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getNewsList(int page, String typeId, String keyword) {
        // The fourth argument, which getNewsListWithShop fills with a shop id, is an empty string
        // here.
        return model.getNewsList(page, typeId, keyword, "").subscribe(new CommonObserver<BaseResponse<NewsInfoList>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsInfoList> data) {
                // Expects data.data to be present; the list and total go to the view together.
                view.getNewsInfoSuccess(data.data.list, data.data.total);
            }
        });
    }

    @Override
    public Subscription getNewsListWithShop(int page, String shopId) {
        // The type id is fixed to this literal and the keyword to an empty string, so only
        // shopId varies between calls.
        return model.getNewsList(page, "220446702710433", "", shopId).subscribe(new CommonObserver<BaseResponse<NewsInfoList>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsInfoList> data) {
                view.getNewsInfoSuccess(data.data.list, data.data.total);
            }
        });
    }

    @Override
    public Subscription getNewsTypeList() {
        return model.getNewsTypeList().subscribe(new CommonObserver<BaseResponse<NewsItemInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                // The news and type requests report failures as msg and code; the two activity
                // requests below pass the whole ApiException.
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsItemInfo> data) {
                // A missing response or missing data leaves the view uncalled.
                if (data != null && data.data != null) {
                    view.getNewsTypeListSuccess(data.data.list);
                }
            }
        });
    }

    @Override
    public Subscription getNewsActivityList(int page) {
        // Uses the model's fixed type of 1. The three-argument overload below lets the caller
        // set the type and shop.
        return model.getNewsActivityList(page).subscribe(new CommonObserver<BaseResponse<NewsActivityList>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsActivityList> data) {
                if (data != null && data.data != null) {
                    view.getNewsActivityListSuccess(data.data.list,data.data.total);
                }
            }
        });
    }

    @Override
    public Subscription getNewsActivityList(int page, int type, String shopId) {
        // type and shopId pass straight to the model; both activity overloads report results
        // through the same getNewsActivityListSuccess.
        return model.getNewsActivityList(page,type,shopId).subscribe(new CommonObserver<BaseResponse<NewsActivityList>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsActivityList> data) {
                if (data != null && data.data != null) {
                    view.getNewsActivityListSuccess(data.data.list,data.data.total);
                }
            }
        });
    }

    @Override
    public void attachView(NewsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
