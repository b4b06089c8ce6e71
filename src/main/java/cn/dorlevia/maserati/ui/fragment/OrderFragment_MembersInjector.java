/*
 * Fills OrderFragment's payListPresenter field from a Provider. create wraps the provider.
 * injectMembers takes one presenter per call and passes it to injectPresenter, which assigns the
 * package-visible field directly.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.GetPayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<GetPayListPresenter> presenterProvider;

    public OrderFragment_MembersInjector(Provider<GetPayListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderFragment> create(
            Provider<GetPayListPresenter> presenterProvider) {
        return new OrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // Each injection calls get() once, so instance sharing is up to the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            OrderFragment instance, GetPayListPresenter presenter) {
        instance.payListPresenter = presenter;
    }
}
