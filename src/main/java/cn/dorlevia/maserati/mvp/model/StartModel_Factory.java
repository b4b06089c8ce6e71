/*
 * Dagger factory for StartModel: create() returns the one shared factory, and get() makes a new
 * model per call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class StartModel_Factory implements Factory<StartModel> {
  private static final StartModel_Factory instance = new StartModel_Factory();

  @Override
  public StartModel get() {
    return new StartModel();
  }

  public static StartModel_Factory create() {
    return instance;
  }
}
