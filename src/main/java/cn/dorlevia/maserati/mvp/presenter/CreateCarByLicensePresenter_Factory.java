/*
 * Builds CreateCarByLicensePresenter instances for Dagger: get calls the constructor, then assigns
 * a model from the held provider through CreateCarByLicensePresenter_MembersInjector.injectModel.
 * create wraps a provider in a new factory, and newCreateCarByLicensePresenter only calls the
 * constructor.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.CreateCarByLicenseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 通过行车证创建车辆
 */
public final class CreateCarByLicensePresenter_Factory implements Factory<CreateCarByLicensePresenter> {
  private final Provider<CreateCarByLicenseModel> modelProvider;

  public CreateCarByLicensePresenter_Factory(Provider<CreateCarByLicenseModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateCarByLicensePresenter get() {
    CreateCarByLicensePresenter instance = new CreateCarByLicensePresenter();
    // Runs after the constructor, so this model overrides whatever the constructor's component
    // injection left in the field.
    CreateCarByLicensePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CreateCarByLicensePresenter_Factory create(Provider<CreateCarByLicenseModel> modelProvider) {
    return new CreateCarByLicensePresenter_Factory(modelProvider);
  }

  /** Proxies {@link CreateCarByLicensePresenter#CreateCarByLicensePresenter()}. */
  public static CreateCarByLicensePresenter newCreateCarByLicensePresenter() {
    return new CreateCarByLicensePresenter();
  }
}
