/*
 * Takes one AddressPresenter from the provider on each injectMembers call. The static setter
 * writes the package-private field directly, so it works without an injector instance and needs
 * this package.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of AddressAddActivity from its provider.
 */
public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressAddActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // Each call asks the provider again, so the object injected depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressAddActivity instance, AddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
