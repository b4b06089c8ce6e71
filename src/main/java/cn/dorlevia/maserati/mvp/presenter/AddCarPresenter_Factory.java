/*
 * A Dagger factory that builds an AddCarPresenter and then sets its model from the supplied
 * provider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddCarModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarPresenter_Factory implements Factory<AddCarPresenter> {
  private final Provider<AddCarModel> modelProvider;

  public AddCarPresenter_Factory(Provider<AddCarModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCarPresenter get() {
    // The constructor already injects model through the application component; the next line then
    // overwrites it with the provider's instance.
    AddCarPresenter instance = new AddCarPresenter();
    AddCarPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static AddCarPresenter_Factory create(Provider<AddCarModel> modelProvider) {
    return new AddCarPresenter_Factory(modelProvider);
  }

  /** Proxies {@link AddCarPresenter#AddCarPresenter()}. */
  public static AddCarPresenter newAddCarPresenter() {
    // Unlike get(), this leaves model as the constructor's component injection set it.
    return new AddCarPresenter();
  }
}
