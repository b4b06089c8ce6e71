/*
 * Creates GetCarNotMaintenceInfoPresenter instances for the dependency graph. get first calls the
 * no-argument constructor and then sets the model field through the members injector, using a
 * value from modelProvider. create wraps a given provider in a new factory.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetCarNotMaintenceInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarNotMaintenceInfoPresenter_Factory implements Factory<GetCarNotMaintenceInfoPresenter> {
  private final Provider<GetCarNotMaintenceInfoModel> modelProvider;

  public GetCarNotMaintenceInfoPresenter_Factory(
      Provider<GetCarNotMaintenceInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetCarNotMaintenceInfoPresenter get() {
    // Each get call builds a new presenter rather than reusing an earlier one.
    GetCarNotMaintenceInfoPresenter instance = new GetCarNotMaintenceInfoPresenter();
    GetCarNotMaintenceInfoPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetCarNotMaintenceInfoPresenter_Factory create(
      Provider<GetCarNotMaintenceInfoModel> modelProvider) {
    return new GetCarNotMaintenceInfoPresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter through its constructor alone, without assigning the model from a provider.
   */
  public static GetCarNotMaintenceInfoPresenter newGetCarNotMaintenceInfoPresenter() {
    return new GetCarNotMaintenceInfoPresenter();
  }
}
