/*
 * Dagger factory that constructs a new FindPwdModel on each get(), while create() returns the
 * shared instance.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class FindPwdModel_Factory implements Factory<FindPwdModel> {
  private static final FindPwdModel_Factory INSTANCE = new FindPwdModel_Factory();

  @Override
  public FindPwdModel get() {
    return new FindPwdModel();
  }

  public static FindPwdModel_Factory create() {
    return INSTANCE;
  }
}
