/*
 * Supplies BuyReserveActivity with its GetBuyItemPresenter. injectMembers takes one presenter from
 * the provider on each call and writes it into the activity's presenter field. The static
 * injectPresenter does the same assignment with a presenter the caller already holds.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyReserveActivity_MembersInjector implements MembersInjector<BuyReserveActivity> {
  private final Provider<GetBuyItemPresenter> presenterProvider;

  public BuyReserveActivity_MembersInjector(Provider<GetBuyItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<BuyReserveActivity> create(
      Provider<GetBuyItemPresenter> presenterProvider) {
    return new BuyReserveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyReserveActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BuyReserveActivity instance, GetBuyItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
