/*
 * Wraps the endpoints a comment screen needs: posting a comment, paging through the comments of a
 * news item, and loading one news article or one activity by id. Each call builds a parameter
 * object, passes it through RequestUtil.request and composes the API stream with RxUtils.io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.CommentContract;
import cn.dorlevia.maserati.mvp.param.AddCommentInfoParam;
import cn.dorlevia.maserati.mvp.param.CommentsInfoParam;
import cn.dorlevia.maserati.mvp.param.IdTokenParam;

import javax.inject.Inject;

import rx.Observable;

/**
 * 评论信息 model
 */

public class CommentModel implements CommentContract.Model {
    @Inject
    public CommentModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse> addComment(String newsId, String content) {
        return RetrofitUtils.getDefaultApi().comment(RequestUtil.request(new AddCommentInfoParam(newsId, content))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<CommentInfoResponse>> getComments(String newsId, String page) {
        // The page is forwarded as the string the caller gives, so the caller keeps track of page
        // numbering.
        return RetrofitUtils.getDefaultApi().commentList(RequestUtil.request(new CommentsInfoParam(newsId, page)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<NewsInfo>> getNewsOne(String id) {
        // Both single-item lookups reuse IdTokenParam, so news and activities send the same id and
        // token shape, and only the endpoint differs.
        return RetrofitUtils.getDefaultApi().newsOne(RequestUtil.request(new IdTokenParam(id))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<NewsActivityList.NewsActivityItem>> getActivityOne(String id) {
        return RetrofitUtils.getDefaultApi().getActivityOne(RequestUtil.request(new IdTokenParam(id))).compose(RxUtils.io_main());
    }
}
