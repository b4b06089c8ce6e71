/*
 * Dagger factory for RegisterModel: the factory itself is one static instance, but get()
 * constructs a new model on every call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private static final RegisterModel_Factory instance = new RegisterModel_Factory();

  @Override
  public RegisterModel get() {
    return new RegisterModel();
  }

  public static RegisterModel_Factory create() {
    return instance;
  }
}
