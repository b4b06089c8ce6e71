/*
 * Sets the presenter field of a ReservationRecordActivity from a Dagger provider. The activity
 * starts this from attachViewToPresenter, just before attaching itself to the presenter.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.ReservationRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationRecordActivity_MembersInjector implements MembersInjector<ReservationRecordActivity> {
  private final Provider<ReservationRecordListPresenter> presenterProvider;

  public ReservationRecordActivity_MembersInjector(Provider<ReservationRecordListPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationRecordActivity> create(Provider<ReservationRecordListPresenter> presenterProvider) {  
      return new ReservationRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationRecordActivity instance) {  
    // Every call takes a fresh get() from the provider, and the provider's scope decides whether
    // that is a new instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationRecordActivity instance, ReservationRecordListPresenter presenter) {
    instance.presenter = presenter;
  }
}
