/*
 * Fills NewCarFragment's presenter field from a Provider. create wraps the provider in an
 * injector. injectMembers takes one presenter from the provider on each call and passes it to
 * injectPresenter, which writes the package-visible field directly.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarFragment_MembersInjector implements MembersInjector<NewCarFragment> {
    private final Provider<GetNewCarListPresenter> presenterProvider;

    public NewCarFragment_MembersInjector(Provider<GetNewCarListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewCarFragment> create(
            Provider<GetNewCarListPresenter> presenterProvider) {
        return new NewCarFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewCarFragment instance) {
        // Calls presenterProvider.get() on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            NewCarFragment instance, GetNewCarListPresenter presenter) {
        instance.presenter = presenter;
    }
}
