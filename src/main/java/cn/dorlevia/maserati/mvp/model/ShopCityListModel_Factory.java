/*
 * Dagger factory for ShopCityListModel: create() always returns the same static factory, and each
 * get() builds a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class ShopCityListModel_Factory implements Factory<ShopCityListModel> {
  private static final ShopCityListModel_Factory instance = new ShopCityListModel_Factory();

  @Override
  public ShopCityListModel get() {
    return new ShopCityListModel();
  }

  public static ShopCityListModel_Factory create() {
    return instance;
  }
}
