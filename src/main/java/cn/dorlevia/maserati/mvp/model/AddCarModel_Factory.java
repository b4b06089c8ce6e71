/*
 * Dagger factory whose get() builds a new AddCarModel on each call, while create() returns the one
 * shared factory.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class AddCarModel_Factory implements Factory<AddCarModel> {
  private static final AddCarModel_Factory INSTANCE = new AddCarModel_Factory();

  @Override
  public AddCarModel get() {
    return new AddCarModel();
  }

  public static AddCarModel_Factory create() {
    return INSTANCE;
  }
}
