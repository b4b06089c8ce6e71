/*
 * Dagger members injector that writes a RegisterModel into an existing RegisterPresenter.
 * injectMembers asks the provider for a value on every call and hands it to the static
 * injectRegisterModel. The factory calls that same static method right after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.RegisterModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RegisterModel> registerModelProvider;

  public RegisterPresenter_MembersInjector(Provider<RegisterModel> registerModelProvider) {
    this.registerModelProvider = registerModelProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RegisterModel> registerModelProvider) {
    return new RegisterPresenter_MembersInjector(registerModelProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectRegisterModel(instance, registerModelProvider.get());
  }

  /**
   * A plain assignment with no check. It can reach the package-private field because this class
   * shares the presenter's package.
   */
  public static void injectRegisterModel(RegisterPresenter instance, RegisterModel registerModel) {
    instance.model = registerModel;
  }
}
