/*
 * Supplies CarDetailActivity with its GetVehicleDetailPresenter: injectMembers takes a presenter
 * from the provider and assigns it to the activity's presenter field, and the static
 * injectPresenter does the same assignment with a presenter the caller already has.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailActivity_MembersInjector implements MembersInjector<CarDetailActivity> {
  private final Provider<GetVehicleDetailPresenter> presenterProvider;

  public CarDetailActivity_MembersInjector(Provider<GetVehicleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarDetailActivity> create(
      Provider<GetVehicleDetailPresenter> presenterProvider) {
    return new CarDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {
    // Each call asks the provider again, so whether one presenter is reused depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CarDetailActivity instance, GetVehicleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
