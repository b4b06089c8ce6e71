/*
 * Dagger factory that builds a RegisterPresenter with its no-argument constructor and then writes
 * the RegisterModel taken from the provider into it. Each get call makes a new presenter and asks
 * the provider for a model again.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.RegisterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterModel> registerModelProvider;

  public RegisterPresenter_Factory(Provider<RegisterModel> registerModelProvider) {
    this.registerModelProvider = registerModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter();
    // Runs after the constructor has made its own call into the application component, so the
    // provider's model is the one the presenter keeps.
    RegisterPresenter_MembersInjector.injectRegisterModel(instance, registerModelProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<RegisterModel> registerModelProvider) {
    return new RegisterPresenter_Factory(registerModelProvider);
  }

  /**
   * Builds a presenter without using the provider, so the model field holds only what the
   * constructor's component call put there.
   */
  public static RegisterPresenter newRegisterPresenter() {
    return new RegisterPresenter();
  }
}
