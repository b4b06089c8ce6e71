/*
 * Dagger factory for CityModel: get() returns a new instance each time, and create() returns the
 * single static factory.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class CityModel_Factory implements Factory<CityModel> {
  private static final CityModel_Factory INSTANCE = new CityModel_Factory();

  @Override
  public CityModel get() {
    return new CityModel();
  }

  public static CityModel_Factory create() {
    return INSTANCE;
  }
}
