/*
 * Fills SecondCarFragment's carPresenter field from a Provider. create wraps the provider in an
 * injector. injectMembers takes one presenter per call and passes it to injectSecondCarPresenter,
 * which assigns the package-visible field directly.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarFragment_MembersInjector implements MembersInjector<SecondCarFragment> {
    private final Provider<SecondCarPresenter> presenterProvider;

    public SecondCarFragment_MembersInjector(Provider<SecondCarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SecondCarFragment> create(
            Provider<SecondCarPresenter> presenterProvider) {
        return new SecondCarFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SecondCarFragment instance) {
        // get() runs on every injection, so whether fragments share a presenter depends on how the
        // provider is scoped.
        injectSecondCarPresenter(instance, presenterProvider.get());
    }

    public static void injectSecondCarPresenter(
            SecondCarFragment instance, SecondCarPresenter presenter) {
        instance.carPresenter = presenter;
    }
}
