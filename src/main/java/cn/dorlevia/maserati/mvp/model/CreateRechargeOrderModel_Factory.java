/*
 * Dagger factory for CreateRechargeOrderModel. create() always returns the same static factory,
 * and get() returns a fresh model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class CreateRechargeOrderModel_Factory implements Factory<CreateRechargeOrderModel> {
  private static final CreateRechargeOrderModel_Factory INSTANCE = new CreateRechargeOrderModel_Factory();

  @Override
  public CreateRechargeOrderModel get() {
    return new CreateRechargeOrderModel();
  }

  public static CreateRechargeOrderModel_Factory create() {
    return INSTANCE;
  }
}
