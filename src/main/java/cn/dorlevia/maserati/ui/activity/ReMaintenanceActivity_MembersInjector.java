/*
 * Sets ReMaintenanceActivity's three presenter fields from three Providers. injectMembers fetches
 * one instance from each provider in turn: first the not-yet-maintained info presenter, then the
 * maintenance presenter, then the vehicle detail presenter. Each instance goes to a static setter
 * that only assigns its field. create and the constructor only store the providers.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetCarNotMaintenceInfoPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReMaintenanceActivity_MembersInjector implements MembersInjector<ReMaintenanceActivity> {
  private final Provider<GetCarNotMaintenceInfoPresenter> carNotMaintenanceProvider;

  private final Provider<MaintencePresenter> maintenceProvider;

  private final Provider<GetVehicleDetailPresenter> vehicleDetailProvider;

  /**
   * Each provider is stored as given; a null provider fails only when injectMembers calls get on
   * it.
   */
  public ReMaintenanceActivity_MembersInjector(
      Provider<GetCarNotMaintenceInfoPresenter> carNotMaintenanceProvider, Provider<MaintencePresenter> maintenceProvider, Provider<GetVehicleDetailPresenter> vehicleDetailProvider) {
    this.carNotMaintenanceProvider = carNotMaintenanceProvider;
    this.maintenceProvider = maintenceProvider;
    this.vehicleDetailProvider = vehicleDetailProvider;
  }

  public static MembersInjector<ReMaintenanceActivity> create(
      Provider<GetCarNotMaintenceInfoPresenter> carNotMaintenanceProvider, Provider<MaintencePresenter> maintenceProvider, Provider<GetVehicleDetailPresenter> vehicleDetailProvider) {
    return new ReMaintenanceActivity_MembersInjector(carNotMaintenanceProvider, maintenceProvider, vehicleDetailProvider);
  }

  @Override
  public void injectMembers(ReMaintenanceActivity instance) {
    // injectPresenter is the setter for carNotMaintenancePresenter.
    injectPresenter(instance, carNotMaintenanceProvider.get());
    injectMaintencePresenter(instance, maintenceProvider.get());
    injectGetVehicleDetailPresenter(instance, vehicleDetailProvider.get());
  }

  /**
   * Each static setter overwrites its field with whatever it is given, including null, and can be
   * called on its own.
   */
  public static void injectPresenter(ReMaintenanceActivity instance,
      GetCarNotMaintenceInfoPresenter presenter) {
    instance.carNotMaintenancePresenter = presenter;
  }

  public static void injectMaintencePresenter(ReMaintenanceActivity instance,
      MaintencePresenter maintencePresenter) {
    instance.maintencePresenter = maintencePresenter;
  }

  public static void injectGetVehicleDetailPresenter(ReMaintenanceActivity instance,
      GetVehicleDetailPresenter getVehicleDetailPresenter) {
    instance.vehicleDetailPresenter = getVehicleDetailPresenter;
  }
}
