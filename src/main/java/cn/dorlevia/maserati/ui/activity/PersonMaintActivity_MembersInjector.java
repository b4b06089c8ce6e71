/*
 * Fills PersonMaintActivity's presenter field from a Provider. injectMembers asks the provider for
 * a GetVehiclesPresenter on each call and passes it to injectPresenter, which only assigns the
 * field.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonMaintActivity_MembersInjector implements MembersInjector<PersonMaintActivity> {
  private final Provider<GetVehiclesPresenter> presenterProvider;

  public PersonMaintActivity_MembersInjector(Provider<GetVehiclesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonMaintActivity> create(Provider<GetVehiclesPresenter> presenterProvider) {
    return new PersonMaintActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonMaintActivity instance) {
    // The provider is asked again on every injection; whether it returns a shared instance depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonMaintActivity instance,
      GetVehiclesPresenter presenter) {
    instance.presenter = presenter;
  }
}
