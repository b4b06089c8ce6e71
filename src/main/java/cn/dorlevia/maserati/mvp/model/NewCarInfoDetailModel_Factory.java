/*
 * Dagger factory for NewCarInfoDetailModel: create() always returns the one shared factory, and
 * each get() call builds a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class NewCarInfoDetailModel_Factory implements Factory<NewCarInfoDetailModel> {
  private static final NewCarInfoDetailModel_Factory instance = new NewCarInfoDetailModel_Factory();

  @Override
  public NewCarInfoDetailModel get() {
    return new NewCarInfoDetailModel();
  }

  public static NewCarInfoDetailModel_Factory create() {
    return instance;
  }
}
