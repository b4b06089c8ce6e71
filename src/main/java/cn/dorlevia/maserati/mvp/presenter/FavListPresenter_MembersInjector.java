/*
 * Sets the model of an existing FavListPresenter: injectMembers asks the provider for a
 * FavListModel on each call and passes it to the static injectModel, which
 * FavListPresenter_Factory.get also calls.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FavListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 收藏夹列表
 */
public final class FavListPresenter_MembersInjector implements MembersInjector<FavListPresenter> {
  private final Provider<FavListModel> modelProvider;

  public FavListPresenter_MembersInjector(Provider<FavListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FavListPresenter> create(Provider<FavListModel> modelProvider) {
    return new FavListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FavListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FavListPresenter instance, FavListModel model) {
    // Overwrites any earlier model with no null check.
    instance.model = model;
  }
}
