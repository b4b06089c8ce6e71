/*
 * Dagger factory for ZoneModel: create() returns the single shared factory, and each get() creates
 * a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class ZoneModel_Factory implements Factory<ZoneModel> {
  private static final ZoneModel_Factory instance = new ZoneModel_Factory();

  @Override
  public ZoneModel get() {
    return new ZoneModel();
  }

  public static ZoneModel_Factory create() {
    return instance;
  }
}
