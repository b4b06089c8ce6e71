/*
 * Supplies GetPayListPresenter objects. get() runs the no-argument constructor and then sets the
 * model field through the members injector. create wraps a provider in a new factory, and
 * newGetPayListPresenter only constructs.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetPayListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayListPresenter_Factory implements Factory<GetPayListPresenter> {
  private final Provider<GetPayListModel> modelProvider;

  public GetPayListPresenter_Factory(Provider<GetPayListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetPayListPresenter get() {
    GetPayListPresenter instance = new GetPayListPresenter();
    // The provider is asked once per get() call, so each presenter receives whatever model that
    // single call returns.
    GetPayListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetPayListPresenter_Factory create(Provider<GetPayListModel> modelProvider) {
    return new GetPayListPresenter_Factory(modelProvider);
  }

  /** Proxies {@link GetPayListPresenter#GetPayListPresenter()}. */
  public static GetPayListPresenter newGetPayListPresenter() {
    return new GetPayListPresenter();
  }
}
