/*
 * Fills MallActivity's injected presenter. injectMembers asks the provider for a presenter each
 * time it runs and passes it to injectPresenter, which callers can also use on its own.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of MallActivity from its provider.
 */
public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
  private final Provider<GetBuyItemPresenter> presenterProvider;

  public MallActivity_MembersInjector(Provider<GetBuyItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallActivity> create(Provider<GetBuyItemPresenter> presenterProvider) {
    return new MallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so MallActivity's presenter must stay non-private and in this
   * package.
   */
  public static void injectPresenter(MallActivity instance, GetBuyItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
