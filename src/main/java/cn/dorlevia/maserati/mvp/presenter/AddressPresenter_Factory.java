/*
 * A Dagger factory that builds an AddressPresenter and then assigns its model from the supplied
 * provider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddressModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<AddressModel> modelProvider;

  public AddressPresenter_Factory(Provider<AddressModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressPresenter get() {
    // The constructor injects model through the application component, and injectModel then
    // replaces it with the provider's instance, so the provider decides the final value.
    AddressPresenter instance = new AddressPresenter();
    AddressPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static AddressPresenter_Factory create(Provider<AddressModel> modelProvider) {
    return new AddressPresenter_Factory(modelProvider);
  }

  /** Proxies {@link AddressPresenter#AddressPresenter()}. */
  public static AddressPresenter newAddressPresenter() {
    // Here the model stays as the constructor's component injection set it.
    return new AddressPresenter();
  }
}
