/*
 * Writes an AddressModel from a provider into the package-private model field of an
 * AddressPresenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddressModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<AddressModel> modelProvider;

  public AddressPresenter_MembersInjector(Provider<AddressModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddressPresenter> create(Provider<AddressModel> modelProvider) {
      return new AddressPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    // The provider is called once per injection, so the provider decides whether presenters share
    // a model.
    injectModel(instance, modelProvider.get());
  }

  /**
   * A static helper shared with the factory; the direct field access needs the same package.
   */
  public static void injectModel(AddressPresenter instance, AddressModel model) {
    instance.model = model;
  }
}
