/*
 * Adds and deletes favorites and submits activity sign-ups, each by subscribing to a model call
 * and reporting success to its own view callback. Every failure reaches the view as showError with
 * the exception's message and code rather than the exception itself. The add and delete failures
 * are also logged at debug level. The view is set by attachView, cleared by detachView and used
 * unchecked by every callback, so it must be attached while requests are pending.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.FavoriteContract;
import cn.dorlevia.maserati.mvp.model.FavoriteModel;

import com.lidroid.xutils.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 收藏
 */
public class FavoritePresenter implements FavoriteContract.Presenter {
  FavoriteContract.View view;
  @Inject
  FavoriteModel model;

  @Inject
  public FavoritePresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription addFavorite(String aboutId, String title, String linkUrl, String imageUrl,
    String type) {
    // All five arguments pass to the model unchanged, and this presenter checks none of them.
    return model.addFavorite(aboutId, title, linkUrl, imageUrl, type)
      .subscribe(new CommonObserver<BaseResponse>() {
        @Override
        protected void onSuccess(BaseResponse bean) {
          view.addToFavoriteSuccess();
        }

        @Override
        protected void onFail(ApiException e) {
          // Logs the exception text, prefixed with "==>", before the view sees it; the failure
          // path of createActivity skips this log.
          LogUtils.d("==>" + e.toString());
          view.showError(e.msg, e.code);
        }
      });
  }

  @Override
  public Subscription delFavorite(String id) {
    return model.delFavorite(id).subscribe(new CommonObserver<BaseResponse>() {
      @Override
      protected void onSuccess(BaseResponse bean) {
        view.delFavoriteSuccess();
      }

      @Override
      protected void onFail(ApiException e) {
        LogUtils.d("==>" + e.toString());
        view.showError(e.msg, e.code);
      }
    });
  }

  @Override
  public Subscription createActivity(String activityId, String activityTitle, String name, String phone,
    String item) {
    return model.createActivity(activityId, activityTitle, name, phone, item)
      .subscribe(new CommonObserver<BaseResponse>() {
        @Override
        protected void onSuccess(BaseResponse bean) {
          view.createActivitySuccess();
        }

        @Override
        protected void onFail(ApiException e) {
          view.showError(e.msg, e.code);
        }
      });
  }

  @Override
  public void attachView(FavoriteContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }
}
