/*
 * Dagger factory producing SecondCarPresenter instances. Each get call constructs one and then
 * assigns a model obtained from the provider, which replaces any value set during construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.SecondCarModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class SecondCarPresenter_Factory implements Factory<SecondCarPresenter> {
  private final Provider<SecondCarModel> modelProvider;

  public SecondCarPresenter_Factory(Provider<SecondCarModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SecondCarPresenter get() {
    SecondCarPresenter instance = new SecondCarPresenter();
    SecondCarPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SecondCarPresenter_Factory create(Provider<SecondCarModel> modelProvider) {
    return new SecondCarPresenter_Factory(modelProvider);
  }

  /**
   * Constructs without the provider, so only the constructor's component call supplies the model.
   */
  public static SecondCarPresenter newSecondCarPresenter() {
    return new SecondCarPresenter();
  }
}
