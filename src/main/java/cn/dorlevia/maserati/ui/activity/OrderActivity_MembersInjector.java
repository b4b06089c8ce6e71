/*
 * Fills the presenter field of OrderActivity: injectMembers takes a GetBuyItemPresenter from the
 * stored provider and assigns it straight to the package-visible field, which is why that field
 * cannot be private.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<GetBuyItemPresenter> presenterProvider;

  public OrderActivity_MembersInjector(Provider<GetBuyItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<GetBuyItemPresenter> presenterProvider) {
    return new OrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set from an instance without a provider.
   */
  public static void injectPresenter(OrderActivity instance, GetBuyItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
