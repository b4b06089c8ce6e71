/*
 * Dagger members injector that fills the package-private model field of an existing
 * ReservationRecordListPresenter. injectMembers takes a new value from the provider on every call
 * and passes it to the static injectModel. The factory also calls injectModel directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ReservationRecordListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationRecordListPresenter_MembersInjector implements
    MembersInjector<ReservationRecordListPresenter> {
  private final Provider<ReservationRecordListModel> modelProvider;

  public ReservationRecordListPresenter_MembersInjector(
      Provider<ReservationRecordListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ReservationRecordListPresenter> create(
      Provider<ReservationRecordListModel> modelProvider) {
    return new ReservationRecordListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ReservationRecordListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A direct field write with no check. It works because this class sits in the same package as
   * the presenter.
   */
  public static void injectModel(ReservationRecordListPresenter instance,
      ReservationRecordListModel model) {
    instance.model = model;
  }
}
