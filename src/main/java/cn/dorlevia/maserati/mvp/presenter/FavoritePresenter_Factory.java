/*
 * Builds FavoritePresenter instances for Dagger: get calls the constructor, then stores a
 * FavoriteModel from the held provider through FavoritePresenter_MembersInjector.injectModel.
 * create wraps a provider, and newFavoritePresenter calls only the constructor.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FavoriteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 收藏
 */
public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  private final Provider<FavoriteModel> modelProvider;

  public FavoritePresenter_Factory(Provider<FavoriteModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoritePresenter get() {
    FavoritePresenter instance = new FavoritePresenter();
    // Follows construction, so this model replaces any model set by the constructor's component
    // injection.
    FavoritePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static FavoritePresenter_Factory create(Provider<FavoriteModel> modelProvider) {
    return new FavoritePresenter_Factory(modelProvider);
  }

  /** Proxies {@link FavoritePresenter#FavoritePresenter()}. */
  public static FavoritePresenter newFavoritePresenter() {
    return new FavoritePresenter();
  }
}
