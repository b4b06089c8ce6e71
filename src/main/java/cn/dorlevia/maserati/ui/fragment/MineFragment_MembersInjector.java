/*
 * Dagger members injector for MineFragment. injectMembers takes a UserInfoPresenter from the
 * provider and writes it straight into the fragment's package-private presenter field, which this
 * class can reach because it shares the package. create builds the injector, and
 * injectUserInfoPresenter lets callers set the field directly.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserInfoPresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserInfoPresenter(instance, presenterProvider.get());
  }

  public static void injectUserInfoPresenter(MineFragment instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
