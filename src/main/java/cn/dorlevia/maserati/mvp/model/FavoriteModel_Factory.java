/*
 * Dagger factory for FavoriteModel. get() builds a new model each call, and create() hands back
 * the one static factory.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class FavoriteModel_Factory implements Factory<FavoriteModel> {
  private static final FavoriteModel_Factory INSTANCE = new FavoriteModel_Factory();

  @Override
  public FavoriteModel get() {
    return new FavoriteModel();
  }

  public static FavoriteModel_Factory create() {
    return INSTANCE;
  }
}
