/*
 * Dagger member injector that sets MineZoneActivity's presenter field from the Provider it was
 * created with. injectMembers calls presenterProvider.get() once per injection and passes the
 * result to the static injectPresenter, which can also be called directly with a presenter built
 * elsewhere.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.ZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineZoneActivity_MembersInjector implements MembersInjector<MineZoneActivity> {
  private final Provider<ZonePresenter> presenterProvider;

  public MineZoneActivity_MembersInjector(Provider<ZonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineZoneActivity> create(Provider<ZonePresenter> presenterProvider) {
    return new MineZoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineZoneActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MineZoneActivity instance, ZonePresenter presenter) {
    instance.presenter = presenter;
  }
}
