/*
 * Dagger factory for FthStoreListModel. It is stateless, so create() returns one static instance,
 * and get() returns a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class FthStoreListModel_Factory implements Factory<FthStoreListModel> {
  private static final FthStoreListModel_Factory INSTANCE = new FthStoreListModel_Factory();

  @Override
  public FthStoreListModel get() {
    return new FthStoreListModel();
  }

  public static FthStoreListModel_Factory create() {
    return INSTANCE;
  }
}
