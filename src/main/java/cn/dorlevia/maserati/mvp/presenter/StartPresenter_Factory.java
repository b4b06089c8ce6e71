/*
 * Dagger factory that creates a StartPresenter and then assigns its model from the provider. That
 * assignment happens after the constructor's component call, so the provider's model is the one
 * kept.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.StartModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class StartPresenter_Factory implements Factory<StartPresenter> {
  private final Provider<StartModel> modelProvider;

  public StartPresenter_Factory(Provider<StartModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public StartPresenter get() {
    StartPresenter instance = new StartPresenter();
    StartPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static StartPresenter_Factory create(Provider<StartModel> modelProvider) {
    return new StartPresenter_Factory(modelProvider);
  }

  /**
   * Bypasses the provider, so the model comes only from the constructor's component call.
   */
  public static StartPresenter newStartPresenter() {
    return new StartPresenter();
  }
}
