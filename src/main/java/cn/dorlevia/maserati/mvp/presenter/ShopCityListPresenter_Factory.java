/*
 * Dagger factory for ShopCityListPresenter. get runs the constructor, including its call into the
 * application component, and then sets the model from the provider. The provider's model is
 * therefore the one kept.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ShopCityListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ShopCityListPresenter_Factory implements Factory<ShopCityListPresenter> {
  private final Provider<ShopCityListModel> modelProvider;

  public ShopCityListPresenter_Factory(Provider<ShopCityListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopCityListPresenter get() {
    ShopCityListPresenter instance = new ShopCityListPresenter();
    ShopCityListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ShopCityListPresenter_Factory create(Provider<ShopCityListModel> modelProvider) {
    return new ShopCityListPresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter without the provider, leaving the model as the constructor's component call
   * set it.
   */
  public static ShopCityListPresenter newShopCityListPresenter() {
    return new ShopCityListPresenter();
  }
}
