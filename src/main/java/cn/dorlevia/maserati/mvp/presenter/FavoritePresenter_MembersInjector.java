/*
 * Sets the model of an existing FavoritePresenter: injectMembers asks the provider for a
 * FavoriteModel on each call and forwards it to the static injectModel, which
 * FavoritePresenter_Factory.get calls directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FavoriteModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 收藏
 */
public final class FavoritePresenter_MembersInjector implements MembersInjector<FavoritePresenter> {
  private final Provider<FavoriteModel> modelProvider;

  public FavoritePresenter_MembersInjector(Provider<FavoriteModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FavoritePresenter> create(Provider<FavoriteModel> modelProvider) {
    return new FavoritePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FavoritePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FavoritePresenter instance, FavoriteModel model) {
    // Replaces any existing model, and a null from the provider is stored unchanged.
    instance.model = model;
  }
}
