/*
 * Loads the favorites list for a given type and hands the response's list of FavInfo to the
 * attached view, or the ApiException to showError on failure. The view comes from attachView and
 * is cleared by detachView. Both callbacks use it without a null check.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.FavListContract;
import cn.dorlevia.maserati.mvp.model.FavListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 收藏夹列表
 */
public class FavListPresenter implements FavListContract.Presenter {
  FavListContract.View view;
  @Inject
  FavListModel model;

  @Inject
  public FavListPresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription getFavList(String type) {
    return model.getFavList(type).subscribe(new CommonObserver<BaseResponse<List<FavInfo>>>() {
      @Override
      protected void onSuccess(BaseResponse<List<FavInfo>> bean) {
        // bean.data is passed on unchecked, so the view receives null when the response carries no
        // data.
        view.getFavListSuccess(bean.data);
      }

      @Override
      protected void onFail(ApiException e) {
        view.showError(e);
      }
    });
  }

  @Override
  public void attachView(FavListContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }
}
