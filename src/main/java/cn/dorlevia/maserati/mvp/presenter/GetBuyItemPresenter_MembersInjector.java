/*
 * Assigns the two injected fields of a GetBuyItemPresenter, model and addressModel, from their
 * providers. injectMembers calls one provider after the other, once each, and passes the values to
 * the static injectModel and injectAddressModel setters. Factories can also call those setters
 * directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddressModel;
import cn.dorlevia.maserati.mvp.model.GetBuyItemModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBuyItemPresenter_MembersInjector implements MembersInjector<GetBuyItemPresenter> {
  private final Provider<GetBuyItemModel> modelProvider;

  private final Provider<AddressModel> addressModelProvider;

  public GetBuyItemPresenter_MembersInjector(Provider<GetBuyItemModel> modelProvider,
      Provider<AddressModel> addressModelProvider) {
    this.modelProvider = modelProvider;
    this.addressModelProvider = addressModelProvider;
  }

  public static MembersInjector<GetBuyItemPresenter> create(
      Provider<GetBuyItemModel> modelProvider, Provider<AddressModel> addressModelProvider) {
    return new GetBuyItemPresenter_MembersInjector(modelProvider, addressModelProvider);
  }

  @Override
  public void injectMembers(GetBuyItemPresenter instance) {
    injectModel(instance, modelProvider.get());
    // addressModel is assigned after model, and each provider is asked for a value once per
    // injectMembers call.
    injectAddressModel(instance, addressModelProvider.get());
  }

  public static void injectModel(GetBuyItemPresenter instance, GetBuyItemModel model) {
    instance.model = model;
  }

  /**
   * This writes directly to the presenter's package-visible addressModel field, which
   * getAddressList later reads.
   */
  public static void injectAddressModel(GetBuyItemPresenter instance, AddressModel addressModel) {
    instance.addressModel = addressModel;
  }
}
