/*
 * Dagger factory for ReservationRecordListModel: create() always returns the same static factory,
 * and each get() call returns a newly constructed model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class ReservationRecordListModel_Factory implements Factory<ReservationRecordListModel> {
  private static final ReservationRecordListModel_Factory instance = new ReservationRecordListModel_Factory();

  @Override
  public ReservationRecordListModel get() {
    return new ReservationRecordListModel();
  }

  public static ReservationRecordListModel_Factory create() {
    return instance;
  }
}
