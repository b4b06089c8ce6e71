/*
 * Takes one AddressPresenter from the provider on each injectMembers call and writes it straight
 * into the package-private field. The static injectPresenter lets callers do the same without an
 * injector instance.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of AddressListActivity from its provider.
 */
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same effect as calling the constructor.
   */
  public static MembersInjector<AddressListActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressListActivity instance, AddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
