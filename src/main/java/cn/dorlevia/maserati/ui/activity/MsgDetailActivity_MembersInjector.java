/*
 * Dagger member injector that assigns MsgDetailActivity's presenter field a MsgListPresenter taken
 * from the Provider given at creation. injectMembers fetches one instance per call and hands it to
 * the static injectPresenter, which can also be used directly with an instance built elsewhere.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailActivity_MembersInjector implements MembersInjector<MsgDetailActivity> {
  private final Provider<MsgListPresenter> presenterProvider;

  public MsgDetailActivity_MembersInjector(Provider<MsgListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgDetailActivity> create(
      Provider<MsgListPresenter> presenterProvider) {
    return new MsgDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MsgDetailActivity instance, MsgListPresenter presenter) {
    instance.presenter = presenter;
  }
}
