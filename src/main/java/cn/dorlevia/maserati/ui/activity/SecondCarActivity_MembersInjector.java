/*
 * Assigns a SecondCarPresenter to SecondCarActivity's package-visible field. injectMembers fetches
 * one from the provider per call and passes it to the static helper, which can also be used with a
 * presenter already at hand.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarActivity_MembersInjector implements MembersInjector<SecondCarActivity> {
    private final Provider<SecondCarPresenter> presenterProvider;

    public SecondCarActivity_MembersInjector(Provider<SecondCarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SecondCarActivity> create(Provider<SecondCarPresenter> presenterProvider) {
        return new SecondCarActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SecondCarActivity instance) {
        injectSecondCarPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so it must stay non-private and the activity must stay in this
     * package.
     */
    public static void injectSecondCarPresenter(SecondCarActivity instance, SecondCarPresenter secondCarPresenter) {
        instance.secondCarPresenter = secondCarPresenter;
    }
}
