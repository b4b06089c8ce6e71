/*
 * Dagger factory for NewStore4sModel: create() hands back one static factory, while get()
 * constructs a new model each time.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class NewStore4sModel_Factory implements Factory<NewStore4sModel> {
  private static final NewStore4sModel_Factory instance = new NewStore4sModel_Factory();

  @Override
  public NewStore4sModel get() {
    return new NewStore4sModel();
  }

  public static NewStore4sModel_Factory create() {
    return instance;
  }
}
