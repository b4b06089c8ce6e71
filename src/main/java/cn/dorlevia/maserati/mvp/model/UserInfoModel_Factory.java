/*
 * Dagger factory for UserInfoModel: create() always yields the same static factory, and get()
 * builds a new model on each call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private static final UserInfoModel_Factory instance = new UserInfoModel_Factory();

  @Override
  public UserInfoModel get() {
    return new UserInfoModel();
  }

  public static UserInfoModel_Factory create() {
    return instance;
  }
}
