/*
 * Supplies the CreateCarByLicensePresenter to an AddCarActivity. injectMembers takes one presenter
 * from the provider and stores it through the static injectPresenter. The activity calls
 * attachView on that presenter right after injection.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.CreateCarByLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarActivity_MembersInjector implements MembersInjector<AddCarActivity> {
  private final Provider<CreateCarByLicensePresenter> presenterProvider;

  public AddCarActivity_MembersInjector(Provider<CreateCarByLicensePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCarActivity> create(
      Provider<CreateCarByLicensePresenter> presenterProvider) {
    return new AddCarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCarActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddCarActivity instance,
      CreateCarByLicensePresenter presenter) {
    // A direct write to the package-private presenter field.
    instance.presenter = presenter;
  }
}
