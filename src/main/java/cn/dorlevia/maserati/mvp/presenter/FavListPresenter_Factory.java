/*
 * Builds FavListPresenter instances for Dagger: get calls the constructor, then sets the model
 * from the held provider through FavListPresenter_MembersInjector.injectModel.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FavListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 收藏夹列表
 */
public final class FavListPresenter_Factory implements Factory<FavListPresenter> {
  private final Provider<FavListModel> modelProvider;

  public FavListPresenter_Factory(Provider<FavListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FavListPresenter get() {
    FavListPresenter instance = new FavListPresenter();
    // Runs after construction, so the provider's model replaces the one the constructor's
    // component injection may have set.
    FavListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static FavListPresenter_Factory create(Provider<FavListModel> modelProvider) {
    return new FavListPresenter_Factory(modelProvider);
  }

  /** Proxies {@link FavListPresenter#FavListPresenter()}. */
  public static FavListPresenter newFavListPresenter() {
    return new FavListPresenter();
  }
}
