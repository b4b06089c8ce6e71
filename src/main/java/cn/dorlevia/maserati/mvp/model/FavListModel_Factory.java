/*
 * Dagger factory returning a new FavListModel on each get(), and its single static instance from
 * create().
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class FavListModel_Factory implements Factory<FavListModel> {
  private static final FavListModel_Factory INSTANCE = new FavListModel_Factory();

  @Override
  public FavListModel get() {
    return new FavListModel();
  }

  public static FavListModel_Factory create() {
    return INSTANCE;
  }
}
