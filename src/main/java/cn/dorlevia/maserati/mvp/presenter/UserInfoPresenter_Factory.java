/*
 * Builds UserInfoPresenter instances for Dagger. Each get call constructs one presenter and then
 * sets its model from the provider, so the provider is asked once per get.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = new UserInfoPresenter();
    // This runs after the constructor, so the model from the provider replaces whatever the field
    // already holds.
    UserInfoPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoModel> modelProvider) {
    return new UserInfoPresenter_Factory(modelProvider);
  }

  /**
   * Returns a presenter without the model assignment that get performs.
   */
  public static UserInfoPresenter newUserInfoPresenter() {
    return new UserInfoPresenter();
  }
}
