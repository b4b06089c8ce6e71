/*
 * Assigns an AddCarModel taken from a provider to the package-private model field of an
 * AddCarPresenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.AddCarModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarPresenter_MembersInjector implements MembersInjector<AddCarPresenter> {
  private final Provider<AddCarModel> modelProvider;

  public AddCarPresenter_MembersInjector(Provider<AddCarModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddCarPresenter> create(Provider<AddCarModel> modelProvider) {
      return new AddCarPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddCarPresenter instance) {
    // The provider is asked once per call, so each injected presenter gets whatever instance the
    // provider returns.
    injectModel(instance, modelProvider.get());
  }

  /**
   * This method is static so the factory can reuse it without an injector instance; writing the
   * field directly needs the same package.
   */
  public static void injectModel(AddCarPresenter instance, AddCarModel model) {
    instance.model = model;
  }
}
