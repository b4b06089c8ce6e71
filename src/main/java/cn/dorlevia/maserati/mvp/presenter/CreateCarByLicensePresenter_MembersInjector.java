/*
 * Fills the model field of an existing CreateCarByLicensePresenter: injectMembers requests a
 * CreateCarByLicenseModel from the provider each time it runs and passes it to the static
 * injectModel, which the factory's get also uses directly after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CreateCarByLicenseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 通过行车证创建车辆
 */
public final class CreateCarByLicensePresenter_MembersInjector implements MembersInjector<CreateCarByLicensePresenter> {
  private final Provider<CreateCarByLicenseModel> modelProvider;

  public CreateCarByLicensePresenter_MembersInjector(Provider<CreateCarByLicenseModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CreateCarByLicensePresenter> create(Provider<CreateCarByLicenseModel> modelProvider) {
    return new CreateCarByLicensePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CreateCarByLicensePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CreateCarByLicensePresenter instance, CreateCarByLicenseModel model) {
    // Overwrites any model already present, and with no null check a null from the provider is
    // stored as is.
    instance.model = model;
  }
}
