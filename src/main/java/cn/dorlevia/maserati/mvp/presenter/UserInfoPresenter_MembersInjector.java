/*
 * Fills the model field of an existing UserInfoPresenter. injectMembers takes one model from the
 * provider and passes it to the static injectModel, which the factory also calls directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.UserInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector
    implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  public UserInfoPresenter_MembersInjector(Provider<UserInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(Provider<UserInfoModel> modelProvider) {
    return new UserInfoPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(UserInfoPresenter instance, UserInfoModel model) {
    // A direct field write, possible because model is package-private and this class is in the
    // same package.
    instance.model = model;
  }
}
