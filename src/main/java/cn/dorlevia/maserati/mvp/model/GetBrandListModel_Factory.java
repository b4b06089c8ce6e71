/*
 * Dagger factory for GetBrandListModel. create() returns the single static factory, and get()
 * constructs a new model on each call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetBrandListModel_Factory implements Factory<GetBrandListModel> {
  private static final GetBrandListModel_Factory INSTANCE = new GetBrandListModel_Factory();

  @Override
  public GetBrandListModel get() {
    return new GetBrandListModel();
  }

  public static GetBrandListModel_Factory create() {
    return INSTANCE;
  }
}
