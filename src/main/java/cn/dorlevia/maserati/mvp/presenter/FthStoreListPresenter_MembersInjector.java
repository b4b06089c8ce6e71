/*
 * Sets the model of an existing FthStoreListPresenter: injectMembers asks the provider for an
 * FthStoreListModel on each call and passes it to the static injectModel, which
 * FthStoreListPresenter_Factory.get also calls directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FthStoreListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 门店列表
 */
public final class FthStoreListPresenter_MembersInjector implements MembersInjector<FthStoreListPresenter> {
  private final Provider<FthStoreListModel> modelProvider;

  public FthStoreListPresenter_MembersInjector(Provider<FthStoreListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FthStoreListPresenter> create(Provider<FthStoreListModel> modelProvider) {
    return new FthStoreListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FthStoreListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FthStoreListPresenter instance, FthStoreListModel model) {
    // Replaces any existing model, and a null from the provider is stored unchanged.
    instance.model = model;
  }
}
