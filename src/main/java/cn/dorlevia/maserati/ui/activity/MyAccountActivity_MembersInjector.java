/*
 * Dagger member injector that fills MyAccountActivity's two presenter fields, the recharge
 * presenter from presenterProvider and the user-info presenter from userInfoPresenterProvider.
 * injectMembers takes one instance from each provider per call and assigns them in that order
 * through the static helpers, which can also be called on their own. injectPresenter writes the
 * field rechargePresenter, so the helper and provider names differ from the field's name.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.CreateRechargeOrderPresenter;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<CreateRechargeOrderPresenter> presenterProvider;

  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public MyAccountActivity_MembersInjector(
      Provider<CreateRechargeOrderPresenter> presenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<CreateRechargeOrderPresenter> presenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new MyAccountActivity_MembersInjector(presenterProvider, userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  public static void injectPresenter(MyAccountActivity instance,
      CreateRechargeOrderPresenter presenter) {
    instance.rechargePresenter = presenter;
  }

  public static void injectUserInfoPresenter(MyAccountActivity instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
