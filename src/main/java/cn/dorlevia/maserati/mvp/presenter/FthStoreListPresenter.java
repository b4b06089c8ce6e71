/*
 * Fetches the store list for a keyword and brand id, then hands the response's all field to the
 * attached view, or the ApiException to showError. The view is set by attachView, cleared by
 * detachView and used unchecked in both callbacks.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.FthStoreListContract;
import cn.dorlevia.maserati.mvp.model.FthStoreListModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 门店列表
 */
public class FthStoreListPresenter implements FthStoreListContract.Presenter {
  FthStoreListContract.View view;
  @Inject
  FthStoreListModel model;

  @Inject
  public FthStoreListPresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription getShopList(String keyword, long brandId) {
    return model.getShopList(keyword, brandId)
      .subscribe(new CommonObserver<BaseResponse<StoreResponseInfo>>() {
        @Override
        protected void onSuccess(BaseResponse<StoreResponseInfo> bean) {
          // If data or data.all is null, as in a success response whose data is null, neither
          // getShopListSuccess nor showError runs, so the view gets no callback at all.
          if (bean.data != null && bean.data.all != null) {
            view.getShopListSuccess(bean.data.all);
          }
        }

        @Override
        protected void onFail(ApiException e) {
          view.showError(e);
        }
      });
  }

  @Override
  public void attachView(FthStoreListContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }
}
