/*
 * Fills TryCarActivity's presenter field from a Dagger Provider. injectMembers gets a presenter
 * from the provider and assigns it through the static injectPresenter, which callers can also use
 * directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryCarActivity_MembersInjector implements MembersInjector<TryCarActivity> {
    private final Provider<GetNewCarListPresenter> presenterProvider;

    public TryCarActivity_MembersInjector(Provider<GetNewCarListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TryCarActivity> create(Provider<GetNewCarListPresenter> presenterProvider) {
        return new TryCarActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TryCarActivity instance) {
        // The provider is asked on each injection, so sharing between activities depends on that
        // provider's scope.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(TryCarActivity instance, GetNewCarListPresenter presenter) {
        instance.presenter = presenter;
    }
}
