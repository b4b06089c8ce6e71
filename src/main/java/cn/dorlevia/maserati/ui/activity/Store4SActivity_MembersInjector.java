/*
 * Dagger member injector that sets Store4SActivity's detail presenter and maintenance presenter
 * from their providers. Each injectMembers call takes one fresh value from each provider, in field
 * order. The static inject methods let other generated code set a single field.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets Store4SActivity's two presenter fields directly, so they must stay non-private and in this
 * package.
 */
public final class Store4SActivity_MembersInjector implements MembersInjector<Store4SActivity> {
  private final Provider<GetVehicleDetailPresenter> presenterProvider;

  private final Provider<MaintencePresenter> maintencePresenterProvider;

  public Store4SActivity_MembersInjector(
      Provider<GetVehicleDetailPresenter> presenterProvider,
      Provider<MaintencePresenter> maintencePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.maintencePresenterProvider = maintencePresenterProvider;
  }

  public static MembersInjector<Store4SActivity> create(
      Provider<GetVehicleDetailPresenter> presenterProvider,
      Provider<MaintencePresenter> maintencePresenterProvider) {
    return new Store4SActivity_MembersInjector(presenterProvider, maintencePresenterProvider);
  }

  @Override
  public void injectMembers(Store4SActivity instance) {
    // The detail presenter is set first, then the maintenance presenter. Neither depends on the
    // other here.
    injectPresenter(instance, presenterProvider.get());
    injectMaintencePresenter(instance, maintencePresenterProvider.get());
  }

  public static void injectPresenter(Store4SActivity instance, GetVehicleDetailPresenter presenter) {
    // A plain field assignment, with no null check on the presenter.
    instance.presenter = presenter;
  }

  public static void injectMaintencePresenter(
      Store4SActivity instance, MaintencePresenter maintencePresenter) {
    instance.maintencePresenter = maintencePresenter;
  }
}
