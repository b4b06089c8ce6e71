/*
 * Fills CarsListActivity's presenter field with a GetVehiclesPresenter. create and the constructor
 * only store the provider, so no presenter is obtained until injectMembers runs. injectMembers
 * then asks the provider for one and passes it to the static injectPresenter, which assigns the
 * activity's package-visible field directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarsListActivity_MembersInjector implements MembersInjector<CarsListActivity> {
  private final Provider<GetVehiclesPresenter> getVehiclesPresenterProvider;

  public CarsListActivity_MembersInjector(Provider<GetVehiclesPresenter> getVehiclesPresenterProvider) {
    this.getVehiclesPresenterProvider = getVehiclesPresenterProvider;
  }

  public static MembersInjector<CarsListActivity> create(Provider<GetVehiclesPresenter> getVehiclesPresenterProvider) {
    return new CarsListActivity_MembersInjector(getVehiclesPresenterProvider);
  }

  @Override
  public void injectMembers(CarsListActivity instance) {
    // get() is called on every injection, so whether two injections share a presenter depends on
    // the provider's scope, not on this class.
    injectPresenter(instance, getVehiclesPresenterProvider.get());
  }

  public static void injectPresenter(CarsListActivity instance, GetVehiclesPresenter presenter) {
    instance.presenter = presenter;
  }
}
