/*
 * Fills the presenter field of OwnerCarInfoActivity: injectMembers takes a UserInfoPresenter from
 * the stored provider and assigns it to the package-visible field, while create and the
 * constructor only store the provider.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerCarInfoActivity_MembersInjector implements MembersInjector<OwnerCarInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public OwnerCarInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerCarInfoActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new OwnerCarInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerCarInfoActivity instance) {
    injectUserInfoPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that sets the field directly, usable without a provider.
   */
  public static void injectUserInfoPresenter(OwnerCarInfoActivity instance,
      UserInfoPresenter userInfoPresenter) {
    instance.presenter = userInfoPresenter;
  }
}
