/*
 * Dagger factory for CreateCarByLicenseModel. It holds no state, so one static instance is
 * returned by create(), and get() constructs a new model each call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class CreateCarByLicenseModel_Factory implements Factory<CreateCarByLicenseModel> {
  private static final CreateCarByLicenseModel_Factory INSTANCE = new CreateCarByLicenseModel_Factory();

  @Override
  public CreateCarByLicenseModel get() {
    return new CreateCarByLicenseModel();
  }

  public static CreateCarByLicenseModel_Factory create() {
    return INSTANCE;
  }
}
