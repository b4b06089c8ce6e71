/*
 * Supplies GetVehiclesPresenter objects. get() runs the no-argument constructor and then sets the
 * model through the members injector, create wraps a model provider, and newGetVehiclesPresenter
 * only constructs.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetVehiclesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehiclesPresenter_Factory implements Factory<GetVehiclesPresenter> {
  private final Provider<GetVehiclesModel> modelProvider;

  public GetVehiclesPresenter_Factory(Provider<GetVehiclesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetVehiclesPresenter get() {
    GetVehiclesPresenter instance = new GetVehiclesPresenter();
    // There is one provider call per get(), made after the constructor has run, so the provider's
    // model is what the returned presenter holds.
    GetVehiclesPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetVehiclesPresenter_Factory create(Provider<GetVehiclesModel> modelProvider) {
    return new GetVehiclesPresenter_Factory(modelProvider);
  }

  /** Proxies {@link GetVehiclesPresenter#GetVehiclesPresenter()}. */
  public static GetVehiclesPresenter newGetVehiclesPresenter() {
    return new GetVehiclesPresenter();
  }
}
