/*
 * Supplies CarMaintenceRecordActivity with a MaintRecordPresenter: injectMembers pulls one from
 * the provider and assigns it to the activity's presenter field. That is the field request()
 * checks for null before it loads anything.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.MaintRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarMaintenceRecordActivity_MembersInjector
    implements MembersInjector<CarMaintenceRecordActivity> {
  private final Provider<MaintRecordPresenter> presenterProvider;

  public CarMaintenceRecordActivity_MembersInjector(Provider<MaintRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarMaintenceRecordActivity> create(
      Provider<MaintRecordPresenter> presenterProvider) {
    return new CarMaintenceRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarMaintenceRecordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static form of the same assignment, for callers that already hold a presenter.
   */
  public static void injectPresenter(
      CarMaintenceRecordActivity instance, MaintRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
