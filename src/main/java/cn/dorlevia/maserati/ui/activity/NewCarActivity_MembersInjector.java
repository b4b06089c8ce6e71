/*
 * Fills NewCarActivity's newCarListPresenter field from a Provider. injectMembers takes a
 * presenter from the provider and passes it to injectPresenter, which assigns the package-visible
 * field directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarActivity_MembersInjector
    implements MembersInjector<NewCarActivity> {
  private final Provider<GetNewCarListPresenter> presenterProvider;

  public NewCarActivity_MembersInjector(Provider<GetNewCarListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCarActivity> create(
      Provider<GetNewCarListPresenter> presenterProvider) {
    return new NewCarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewCarActivity instance) {
    // A fresh get() runs on every call; whether instances are shared depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewCarActivity instance, GetNewCarListPresenter presenter) {
    instance.newCarListPresenter = presenter;
  }
}
