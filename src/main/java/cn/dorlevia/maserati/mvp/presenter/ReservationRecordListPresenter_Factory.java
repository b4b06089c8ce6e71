/*
 * Dagger factory for ReservationRecordListPresenter. get first constructs the presenter, which
 * injects itself through the application component. It then overwrites the model field with a
 * value from the provider. Every get call yields a new presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ReservationRecordListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRecordListPresenter_Factory implements Factory<ReservationRecordListPresenter> {
  private final Provider<ReservationRecordListModel> modelProvider;

  public ReservationRecordListPresenter_Factory(Provider<ReservationRecordListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ReservationRecordListPresenter get() {
    ReservationRecordListPresenter instance = new ReservationRecordListPresenter();
    // Done after construction, so whatever the constructor's component call assigned is replaced
    // by the provider's model.
    ReservationRecordListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ReservationRecordListPresenter_Factory create(
      Provider<ReservationRecordListModel> modelProvider) {
    return new ReservationRecordListPresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter without the provider step. Its model is only what the constructor's own
   * component call sets.
   */
  public static ReservationRecordListPresenter newReservationRecordListPresenter() {
    return new ReservationRecordListPresenter();
  }
}
