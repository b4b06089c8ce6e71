/*
 * Puts an AddCarPresenter into ScanActivity's package-visible field, taking one value from the
 * provider on each injectMembers call. The static helper assigns a given presenter directly,
 * without a provider.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.AddCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
    private final Provider<AddCarPresenter> presenterProvider;

    public ScanActivity_MembersInjector(Provider<AddCarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScanActivity> create(Provider<AddCarPresenter> presenterProvider) {
        return new ScanActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScanActivity instance) {
        // Whether each call yields a new instance depends on how the provider is bound.
        injectAddCarPresenter(instance, presenterProvider.get());
    }

    public static void injectAddCarPresenter(ScanActivity instance, AddCarPresenter addCarPresenter) {
        instance.addCarPresenter = addCarPresenter;
    }
}
