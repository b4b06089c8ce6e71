/*
 * Creates GetBuyItemPresenter instances for the dependency graph. Each get call runs the
 * no-argument constructor and then assigns both injected fields through the members injector. It
 * uses fresh values from modelProvider and addressModelProvider for every presenter it returns.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddressModel;
import cn.dorlevia.maserati.mvp.model.GetBuyItemModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuyItemPresenter_Factory implements Factory<GetBuyItemPresenter> {
  private final Provider<GetBuyItemModel> modelProvider;

  private final Provider<AddressModel> addressModelProvider;

  public GetBuyItemPresenter_Factory(Provider<GetBuyItemModel> modelProvider,
      Provider<AddressModel> addressModelProvider) {
    this.modelProvider = modelProvider;
    this.addressModelProvider = addressModelProvider;
  }

  @Override
  public GetBuyItemPresenter get() {
    // The constructor runs first. The two assignments that follow overwrite whatever it set, with
    // model assigned before addressModel.
    GetBuyItemPresenter instance = new GetBuyItemPresenter();
    GetBuyItemPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    GetBuyItemPresenter_MembersInjector.injectAddressModel(instance, addressModelProvider.get());
    return instance;
  }

  public static GetBuyItemPresenter_Factory create(Provider<GetBuyItemModel> modelProvider,
      Provider<AddressModel> addressModelProvider) {
    return new GetBuyItemPresenter_Factory(modelProvider, addressModelProvider);
  }

  /**
   * Builds a presenter through its constructor alone, without assigning either field from the
   * providers.
   */
  public static GetBuyItemPresenter newGetBuyItemPresenter() {
    return new GetBuyItemPresenter();
  }
}
