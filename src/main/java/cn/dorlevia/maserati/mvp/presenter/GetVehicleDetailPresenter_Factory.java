/*
 * Supplies GetVehicleDetailPresenter objects. get() constructs one with the no-argument
 * constructor and then assigns its model through
 * GetVehicleDetailPresenter_MembersInjector.injectModel. create wraps a model provider in a new
 * factory, and newGetVehicleDetailPresenter constructs without this class assigning any model.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetVehicleDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleDetailPresenter_Factory
    implements Factory<GetVehicleDetailPresenter> {
  private final Provider<GetVehicleDetailModel> modelProvider;

  public GetVehicleDetailPresenter_Factory(Provider<GetVehicleDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetVehicleDetailPresenter get() {
    GetVehicleDetailPresenter instance = new GetVehicleDetailPresenter();
    // This assignment comes after the constructor's own component injection, so the provider's
    // model is the one the presenter holds when returned.
    GetVehicleDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static GetVehicleDetailPresenter_Factory create(
      Provider<GetVehicleDetailModel> modelProvider) {
    return new GetVehicleDetailPresenter_Factory(modelProvider);
  }

  /** Proxies {@link GetVehicleDetailPresenter#GetVehicleDetailPresenter()}. */
  public static GetVehicleDetailPresenter newGetVehicleDetailPresenter() {
    return new GetVehicleDetailPresenter();
  }
}
