/*
 * Fills StoresActivity's presenter field from a Dagger Provider. injectMembers asks the provider
 * for a presenter and assigns it through injectPresenter. That static method can also be called
 * directly with a presenter already in hand.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.FthStoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresActivity_MembersInjector implements MembersInjector<StoresActivity> {
    private final Provider<FthStoreListPresenter> presenterProvider;

    public StoresActivity_MembersInjector(Provider<FthStoreListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoresActivity> create(Provider<FthStoreListPresenter> presenterProvider) {
        return new StoresActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoresActivity instance) {
        // The provider is asked on every call, so whether activities share one presenter depends
        // on how that provider is scoped.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(StoresActivity instance, FthStoreListPresenter presenter) {
        instance.presenter = presenter;
    }
}
