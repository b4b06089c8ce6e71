/*
 * Fills MyTestDriveActivity's testDrivePresenter field from a Provider. injectMembers takes a
 * presenter from the provider and hands it to injectPresenter, which writes the package-visible
 * field directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.TestDrivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTestDriveActivity_MembersInjector
    implements MembersInjector<MyTestDriveActivity> {
  private final Provider<TestDrivePresenter> presenterProvider;

  public MyTestDriveActivity_MembersInjector(Provider<TestDrivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTestDriveActivity> create(
      Provider<TestDrivePresenter> presenterProvider) {
    return new MyTestDriveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTestDriveActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyTestDriveActivity instance, TestDrivePresenter presenter) {
    instance.testDrivePresenter = presenter;
  }
}
