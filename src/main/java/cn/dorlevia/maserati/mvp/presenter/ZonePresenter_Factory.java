/*
 * Creates ZonePresenter objects for Dagger. Each get call constructs one presenter and then
 * assigns its model from the provider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ZoneModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZonePresenter_Factory implements Factory<ZonePresenter> {
  private final Provider<ZoneModel> modelProvider;

  public ZonePresenter_Factory(Provider<ZoneModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ZonePresenter get() {
    ZonePresenter instance = new ZonePresenter();
    // This is assigned after construction, so the provider's model overwrites whatever the field
    // held.
    ZonePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ZonePresenter_Factory create(Provider<ZoneModel> modelProvider) {
    return new ZonePresenter_Factory(modelProvider);
  }

  public static ZonePresenter newZonePresenter() {
    // Returns a bare presenter; the model is not assigned here.
    return new ZonePresenter();
  }
}
