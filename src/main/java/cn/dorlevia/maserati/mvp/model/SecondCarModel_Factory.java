/*
 * Dagger factory for SecondCarModel: create() hands out the single static factory, and get()
 * constructs a new model every time.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class SecondCarModel_Factory implements Factory<SecondCarModel> {
  private static final SecondCarModel_Factory instance = new SecondCarModel_Factory();

  @Override
  public SecondCarModel get() {
    return new SecondCarModel();
  }

  public static SecondCarModel_Factory create() {
    return instance;
  }
}
