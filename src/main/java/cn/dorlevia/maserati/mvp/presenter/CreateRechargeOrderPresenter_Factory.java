/*
 * Builds CreateRechargeOrderPresenter instances for Dagger: get calls the constructor, then stores
 * a CreateRechargeOrderModel from the held provider through
 * CreateRechargeOrderPresenter_MembersInjector.injectModel. create wraps a provider, and
 * newCreateRechargeOrderPresenter returns a constructed presenter with no extra injection.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CreateRechargeOrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRechargeOrderPresenter_Factory implements Factory<CreateRechargeOrderPresenter> {
  private final Provider<CreateRechargeOrderModel> modelProvider;

  public CreateRechargeOrderPresenter_Factory(Provider<CreateRechargeOrderModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateRechargeOrderPresenter get() {
    CreateRechargeOrderPresenter instance = new CreateRechargeOrderPresenter();
    // This assignment follows construction, so the provider's model replaces whatever the
    // constructor's component injection stored.
    CreateRechargeOrderPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CreateRechargeOrderPresenter_Factory create(Provider<CreateRechargeOrderModel> modelProvider) {
    return new CreateRechargeOrderPresenter_Factory(modelProvider);
  }

  /** Proxies {@link CreateRechargeOrderPresenter#CreateRechargeOrderPresenter()}. */
  public static CreateRechargeOrderPresenter newCreateRechargeOrderPresenter() {
    return new CreateRechargeOrderPresenter();
  }
}
