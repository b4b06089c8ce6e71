/*
 * Lets the dependency graph fill BuyItemListActivity's injected presenter. Each injectMembers call
 * asks the provider anew, so whether screens share one presenter depends on that provider.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of BuyItemListActivity from its provider.
 */
public final class BuyItemListActivity_MembersInjector implements MembersInjector<BuyItemListActivity> {
  private final Provider<GetBuyItemPresenter> presenterProvider;

  public BuyItemListActivity_MembersInjector(Provider<GetBuyItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyItemListActivity> create(Provider<GetBuyItemPresenter> presenterProvider) {
    return new BuyItemListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyItemListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and the activity must stay in
   * this package.
   */
  public static void injectPresenter(BuyItemListActivity instance, GetBuyItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
