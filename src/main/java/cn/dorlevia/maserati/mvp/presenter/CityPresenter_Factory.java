/*
 * A Dagger factory that builds a CityPresenter and then sets its model from the supplied provider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final Provider<CityModel> modelProvider;

  public CityPresenter_Factory(Provider<CityModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CityPresenter get() {
    // The constructor has already injected model through the application component; injectModel
    // then overwrites it with the provider's instance.
    CityPresenter instance = new CityPresenter();
    CityPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CityPresenter_Factory create(Provider<CityModel> modelProvider) {
    return new CityPresenter_Factory(modelProvider);
  }

  /** Proxies {@link CityPresenter#CityPresenter()}. */
  public static CityPresenter newCityPresenter() {
    // This path keeps only the constructor's component injection for model.
    return new CityPresenter();
  }
}
