/*
 * Assigns a NewCarInfoDetailPresenter to ScanNewCarActivity's package-visible field. injectMembers
 * takes one value from the provider per call and passes it to the static helper, which can also be
 * called with a presenter directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanNewCarActivity_MembersInjector implements MembersInjector<ScanNewCarActivity> {
    private final Provider<NewCarInfoDetailPresenter> presenterProvider;

    /**
     * The provider is only stored here, so no presenter is fetched until injectMembers runs.
     */
    public ScanNewCarActivity_MembersInjector(Provider<NewCarInfoDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScanNewCarActivity> create(Provider<NewCarInfoDetailPresenter> presenterProvider) {
        return new ScanNewCarActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScanNewCarActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ScanNewCarActivity instance, NewCarInfoDetailPresenter presenter) {
        instance.newCarInfoDetailPresenter = presenter;
    }
}
