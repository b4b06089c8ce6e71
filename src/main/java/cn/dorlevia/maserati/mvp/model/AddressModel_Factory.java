package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory returning a new model from every get().
 */
public final class AddressModel_Factory implements Factory<AddressModel> {
  /**
   * Shared single instance; safe to reuse because it holds no fields.
   */
  private static final AddressModel_Factory INSTANCE = new AddressModel_Factory();

  @Override
  public AddressModel get() {
    return new AddressModel();
  }

  public static AddressModel_Factory create() {
    return INSTANCE;
  }
}
