/*
 * Injects the model field of an already constructed CreateRechargeOrderPresenter: injectMembers
 * asks the provider for a CreateRechargeOrderModel on every call and hands it to the static
 * injectModel, the same method the factory calls after building a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CreateRechargeOrderModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRechargeOrderPresenter_MembersInjector implements MembersInjector<CreateRechargeOrderPresenter> {
  private final Provider<CreateRechargeOrderModel> modelProvider;

  public CreateRechargeOrderPresenter_MembersInjector(Provider<CreateRechargeOrderModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CreateRechargeOrderPresenter> create(Provider<CreateRechargeOrderModel> modelProvider) {
    return new CreateRechargeOrderPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CreateRechargeOrderPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CreateRechargeOrderPresenter instance, CreateRechargeOrderModel model) {
    // Plain assignment that replaces any existing model, so the field must stay visible within
    // this package.
    instance.model = model;
  }
}
