/*
 * Builds FthStoreListPresenter instances for Dagger: get calls the constructor, then stores an
 * FthStoreListModel from the held provider through
 * FthStoreListPresenter_MembersInjector.injectModel. create wraps a provider, and
 * newFthStoreListPresenter calls only the constructor.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FthStoreListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 门店列表
 */
public final class FthStoreListPresenter_Factory implements Factory<FthStoreListPresenter> {
  private final Provider<FthStoreListModel> modelProvider;

  public FthStoreListPresenter_Factory(Provider<FthStoreListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FthStoreListPresenter get() {
    FthStoreListPresenter instance = new FthStoreListPresenter();
    // Runs after construction, so this model replaces whatever the constructor's component
    // injection set.
    FthStoreListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static FthStoreListPresenter_Factory create(Provider<FthStoreListModel> modelProvider) {
    return new FthStoreListPresenter_Factory(modelProvider);
  }

  /** Proxies {@link FthStoreListPresenter#FthStoreListPresenter()}. */
  public static FthStoreListPresenter newFthStoreListPresenter() {
    return new FthStoreListPresenter();
  }
}
