package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of MsgListActivity from its provider.
 */
public final class MsgListActivity_MembersInjector implements MembersInjector<MsgListActivity> {
  private final Provider<MsgListPresenter> presenterProvider;

  public MsgListActivity_MembersInjector(Provider<MsgListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgListActivity> create(Provider<MsgListPresenter> presenterProvider) {
    return new MsgListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgListActivity instance) {
    // get() is called on each injection, so the presenter's lifetime follows the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MsgListActivity instance, MsgListPresenter presenter) {
    instance.presenter = presenter;
  }
}
