/*
 * Adds comments and loads comment pages, single news items and single activity items through
 * CommentModel. Each response's data field, or the ApiException, goes to the attached view. Each
 * method returns its Subscription so the caller can cancel it. None of the callbacks checks the
 * view for null, so the view must be attached before a call and stay attached until that request
 * completes.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.CommentContract;
import cn.dorlevia.maserati.mvp.model.CommentModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * CommentPresenter
 */
public class CommentPresenter implements CommentContract.Presenter {
    /**
     * Set by attachView and cleared to null by detachView; the callbacks read it when they fire.
     */
    private CommentContract.View view;

    @Inject
    CommentModel model;


    @Inject
    public CommentPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }


    @Override
    public Subscription addComment(String about_id, String info) {
        // Success carries no data; the view only learns that the comment went through.
        return model.addComment(about_id, info).subscribe(new CommonObserver<BaseResponse>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse data) {
                view.addCommentSuccess();
            }
        });
    }

    @Override
    public Subscription getComments(String about_id, String page_num) {
        // page_num is passed on as a string, and data.data, a CommentInfoResponse, goes to
        // getCommentsSuccess.
        return model.getComments(about_id, page_num).subscribe(new CommonObserver<BaseResponse<CommentInfoResponse>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);

            }

            @Override
            protected void onSuccess(BaseResponse<CommentInfoResponse> data) {
                view.getCommentsSuccess(data.data);
            }
        });
    }

    @Override
    public Subscription getNewsOne(String id) {
        // Loads one news item by id and passes the NewsInfo in data.data to the view.
        return model.getNewsOne(id).subscribe(new CommonObserver<BaseResponse<NewsInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsInfo> data) {
                view.getNewsOneSuccess(data.data);
            }
        });
    }

    @Override
    public Subscription getActivityOne(String id) {
        // Loads one activity by id; the payload type is NewsActivityList.NewsActivityItem, and it
        // goes to getNewsActivityOneSuccess.
        return model.getActivityOne(id).subscribe(new CommonObserver<BaseResponse<NewsActivityList.NewsActivityItem>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<NewsActivityList.NewsActivityItem> data) {
                view.getNewsActivityOneSuccess(data.data);
            }
        });
    }

    @Override
    public void attachView(CommentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Once this is null, any response still in flight calls a method on a null view.
        this.view = null;
    }
}
