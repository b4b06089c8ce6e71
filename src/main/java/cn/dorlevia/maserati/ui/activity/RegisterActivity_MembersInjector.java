/*
 * Sets the two presenter fields of a RegisterActivity from Dagger providers. The activity starts
 * this through the base component's inject call in afterViewBind. Each injectMembers call asks
 * every provider for an instance, so whether a presenter is shared is decided by the provider.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter;
import cn.dorlevia.maserati.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<GetCodePresenter> getCodePresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> registerPresenterProvider, Provider<GetCodePresenter> getCodePresenterProvider) {  
    this.registerPresenterProvider = registerPresenterProvider;
    this.getCodePresenterProvider = getCodePresenterProvider;
  }

  /**
   * Wraps the two providers in a new injector and keeps them for later injectMembers calls.
   */
  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> registerPresenterProvider, Provider<GetCodePresenter> getCodePresenterProvider) {  
      return new RegisterActivity_MembersInjector(registerPresenterProvider, getCodePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    // The static helpers write the fields directly, so other code can set a presenter without
    // going through a provider.
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectGetCodePresenter(instance, getCodePresenterProvider.get());
  }

  public static void injectRegisterPresenter(RegisterActivity instance, RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

  public static void injectGetCodePresenter(RegisterActivity instance, GetCodePresenter getCodePresenter) {
    instance.getCodePresenter = getCodePresenter;
  }
}
