/*
 * Dagger factory for NewCarInfoDetailPresenter: get creates a presenter, whose constructor already
 * runs the application component's injection, and then assigns it a model from the provider
 * through the members injector's static injectModel. newNewCarInfoDetailPresenter returns a
 * presenter without that second step, so its model is whatever the constructor's injection set.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewCarInfoDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCarInfoDetailPresenter_Factory implements Factory<NewCarInfoDetailPresenter> {
  private final Provider<NewCarInfoDetailModel> modelProvider;

  public NewCarInfoDetailPresenter_Factory(Provider<NewCarInfoDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCarInfoDetailPresenter get() {
    NewCarInfoDetailPresenter instance = new NewCarInfoDetailPresenter();
    NewCarInfoDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static NewCarInfoDetailPresenter_Factory create(
      Provider<NewCarInfoDetailModel> modelProvider) {
    return new NewCarInfoDetailPresenter_Factory(modelProvider);
  }

  public static NewCarInfoDetailPresenter newNewCarInfoDetailPresenter() {
    return new NewCarInfoDetailPresenter();
  }
}
