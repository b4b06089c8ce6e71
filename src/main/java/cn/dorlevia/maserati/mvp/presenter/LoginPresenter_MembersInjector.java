/*
 * Writes a LoginModel into LoginPresenter's package-visible model field. injectMembers fetches it
 * from the stored provider, and the presenter's factory calls the static injectLoginModel
 * directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link LoginPresenter}.
 *
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_MembersInjector(Provider<LoginModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginModel> modelProvider) {
    return new LoginPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Asks the provider again on every call instead of caching a model.
    injectLoginModel(instance, modelProvider.get());
  }

  public static void injectLoginModel(LoginPresenter instance, LoginModel model) {
    instance.model = model;
  }
}
