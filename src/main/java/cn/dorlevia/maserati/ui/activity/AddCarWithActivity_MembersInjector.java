/*
 * Gives an AddCarWithActivity its CreateCarByLicensePresenter. On each call, injectMembers draws
 * one presenter from the provider and passes it to the static injectPresenter, which assigns the
 * field. The activity calls attachView on it right after injection.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarWithActivity_MembersInjector
    implements MembersInjector<AddCarWithActivity> {
  private final Provider<CreateCarByLicensePresenter> presenterProvider;

  public AddCarWithActivity_MembersInjector(
      Provider<CreateCarByLicensePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCarWithActivity> create(
      Provider<CreateCarByLicensePresenter> presenterProvider) {
    return new AddCarWithActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCarWithActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddCarWithActivity instance,
      CreateCarByLicensePresenter presenter) {
    // Assigns the package-private field from within the same package.
    instance.presenter = presenter;
  }
}
