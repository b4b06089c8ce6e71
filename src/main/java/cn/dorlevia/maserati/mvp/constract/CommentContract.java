/*
 * Declares comments and single-item loading for news and activity items. addComment takes an
 * aboutId and the text, and getComments takes a newsId with the page passed as a String.
 * getActivityOne and getNewsOne each fetch one item by id, as a NewsActivityList.NewsActivityItem
 * or a NewsInfo. Every Model call has a Presenter method of the same name returning a
 * Subscription. The View has one success callback per call, and only the one for addComment takes
 * no data.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface CommentContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> addComment(String aboutId, String content);
        Observable<BaseResponse<CommentInfoResponse>> getComments(String newsId, String page);
        Observable<BaseResponse<NewsActivityList.NewsActivityItem>> getActivityOne(String id);
        Observable<BaseResponse<NewsInfo>> getNewsOne(String id);
    }

    interface View extends BaseView {
        void addCommentSuccess();
        void getCommentsSuccess(CommentInfoResponse commentInfo);
        void getNewsActivityOneSuccess(NewsActivityList.NewsActivityItem response);
        void getNewsOneSuccess(NewsInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription addComment(String aboutId, String content);
        Subscription getComments(String newsId, String page);
        Subscription getActivityOne(String id);
        Subscription getNewsOne(String id);
    }
}
