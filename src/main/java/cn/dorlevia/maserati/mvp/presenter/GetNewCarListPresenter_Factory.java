/*
 * Creates GetNewCarListPresenter instances for the dependency graph. get calls the no-argument
 * constructor and then assigns the model through the members injector, using a value from
 * modelProvider, so each call returns a new presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetNewCarListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewCarListPresenter_Factory implements Factory<GetNewCarListPresenter> {
  private final Provider<GetNewCarListModel> modelProvider;

  public GetNewCarListPresenter_Factory(Provider<GetNewCarListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetNewCarListPresenter get() {
    GetNewCarListPresenter instance = new GetNewCarListPresenter();
    GetNewCarListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetNewCarListPresenter_Factory create(Provider<GetNewCarListModel> modelProvider) {
    return new GetNewCarListPresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter through its constructor alone, without assigning the model from a provider.
   */
  public static GetNewCarListPresenter newGetNewCarListPresenter() {
    return new GetNewCarListPresenter();
  }
}
