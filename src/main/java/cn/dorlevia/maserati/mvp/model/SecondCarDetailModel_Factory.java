/*
 * Dagger factory for SecondCarDetailModel: create() returns one shared static factory, while get()
 * builds a new model on each call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class SecondCarDetailModel_Factory implements Factory<SecondCarDetailModel> {
  private static final SecondCarDetailModel_Factory instance = new SecondCarDetailModel_Factory();

  @Override
  public SecondCarDetailModel get() {
    return new SecondCarDetailModel();
  }

  public static SecondCarDetailModel_Factory create() {
    return instance;
  }
}
