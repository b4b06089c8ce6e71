/*
 * Dagger factory that constructs a SecondCarDetailPresenter and then sets its model from the
 * provider. The constructor's own call into the application component runs first. The provider's
 * model is assigned afterwards and is the one that remains.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.SecondCarDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class SecondCarDetailPresenter_Factory implements Factory<SecondCarDetailPresenter> {
  private final Provider<SecondCarDetailModel> modelProvider;

  public SecondCarDetailPresenter_Factory(Provider<SecondCarDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SecondCarDetailPresenter get() {
    SecondCarDetailPresenter instance = new SecondCarDetailPresenter();
    SecondCarDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SecondCarDetailPresenter_Factory create(
      Provider<SecondCarDetailModel> modelProvider) {
    return new SecondCarDetailPresenter_Factory(modelProvider);
  }

  /**
   * Creates a presenter while bypassing the provider. The model field ends up holding only what
   * the constructor's component call assigned.
   */
  public static SecondCarDetailPresenter newSecondCarDetailPresenter() {
    return new SecondCarDetailPresenter();
  }
}
