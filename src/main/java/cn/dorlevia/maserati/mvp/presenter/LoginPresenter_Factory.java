/*
 * Supplies LoginPresenter objects. get() constructs one and then assigns its model through
 * LoginPresenter_MembersInjector.injectLoginModel, create wraps a model provider, and
 * newLoginPresenter only constructs.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_Factory(Provider<LoginModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter();
    // This is called after the constructor has run, so the model from this provider is the one the
    // returned presenter keeps.
    LoginPresenter_MembersInjector.injectLoginModel(instance, modelProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginModel> modelProvider) {
    return new LoginPresenter_Factory(modelProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter()}. */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
