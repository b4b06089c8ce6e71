/*
 * Dagger factory for MyCouponPresenter: get constructs a presenter, whose constructor already
 * injects through the application component, then overwrites its model with one taken from the
 * provider. newMyCouponPresenter skips the provider and keeps only the constructor's own
 * injection.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MyCouponModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final Provider<MyCouponModel> modelProvider;

  public MyCouponPresenter_Factory(Provider<MyCouponModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCouponPresenter get() {
    MyCouponPresenter instance = new MyCouponPresenter();
    MyCouponPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MyCouponPresenter_Factory create(Provider<MyCouponModel> modelProvider) {
    return new MyCouponPresenter_Factory(modelProvider);
  }

  public static MyCouponPresenter newMyCouponPresenter() {
    return new MyCouponPresenter();
  }
}
