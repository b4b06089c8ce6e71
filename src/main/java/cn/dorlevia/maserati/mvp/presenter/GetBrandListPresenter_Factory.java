/*
 * Creates GetBrandListPresenter instances for the dependency graph. get calls the no-argument
 * constructor and then sets the model field through the members injector, using a value from
 * modelProvider. Each get call returns a new presenter with its own call to the provider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetBrandListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandListPresenter_Factory implements Factory<GetBrandListPresenter> {
  private final Provider<GetBrandListModel> modelProvider;

  public GetBrandListPresenter_Factory(Provider<GetBrandListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetBrandListPresenter get() {
    GetBrandListPresenter instance = new GetBrandListPresenter();
    GetBrandListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetBrandListPresenter_Factory create(Provider<GetBrandListModel> modelProvider) {
    return new GetBrandListPresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter through its constructor alone and does not assign the model from any
   * provider.
   */
  public static GetBrandListPresenter newGetBrandListPresenter() {
    return new GetBrandListPresenter();
  }
}
