/*
 * Dagger members injector for MyCouponPresenter: injectMembers fetches one model from the provider
 * per call and assigns it to the presenter's model field via the static injectModel, the same
 * method MyCouponPresenter_Factory calls after building a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MyCouponModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponPresenter_MembersInjector implements MembersInjector<MyCouponPresenter> {
  private final Provider<MyCouponModel> modelProvider;

  public MyCouponPresenter_MembersInjector(Provider<MyCouponModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyCouponPresenter> create(Provider<MyCouponModel> modelProvider) {
    return new MyCouponPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MyCouponPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(MyCouponPresenter instance, MyCouponModel model) {
    instance.model = model;
  }
}
