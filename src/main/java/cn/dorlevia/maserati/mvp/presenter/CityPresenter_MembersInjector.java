/*
 * Copies a CityModel from a provider into the package-private model field of a CityPresenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPresenter_MembersInjector implements MembersInjector<CityPresenter> {
  private final Provider<CityModel> modelProvider;

  public CityPresenter_MembersInjector(Provider<CityModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CityPresenter> create(Provider<CityModel> modelProvider) {
      return new CityPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CityPresenter instance) {
    // A fresh provider.get() is made per injection, so the provider decides whether the model is
    // shared.
    injectModel(instance, modelProvider.get());
  }

  /**
   * A static helper that the factory calls directly; the field write needs the same package.
   */
  public static void injectModel(CityPresenter instance, CityModel model) {
    instance.model = model;
  }
}
