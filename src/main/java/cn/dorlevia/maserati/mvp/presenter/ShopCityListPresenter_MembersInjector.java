/*
 * Dagger members injector that writes a ShopCityListModel into an existing ShopCityListPresenter.
 * injectMembers fetches a provider value on every call and delegates to the static injectModel,
 * which the factory also calls.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ShopCityListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class ShopCityListPresenter_MembersInjector implements MembersInjector<ShopCityListPresenter> {
  private final Provider<ShopCityListModel> modelProvider;

  public ShopCityListPresenter_MembersInjector(Provider<ShopCityListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ShopCityListPresenter> create(
      Provider<ShopCityListModel> modelProvider) {
    return new ShopCityListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ShopCityListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain assignment to the package-private field, reachable because both classes share a
   * package.
   */
  public static void injectModel(ShopCityListPresenter instance, ShopCityListModel model) {
    instance.model = model;
  }
}
