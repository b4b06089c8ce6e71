/*
 * Dagger member injector that fills StartActivity's startPresenter field. It takes a fresh value
 * from the provider on each injectMembers call.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the startPresenter field of StartActivity from its provider.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> startPresenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> startPresenterProvider) {
    this.startPresenterProvider = startPresenterProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<StartPresenter> startPresenterProvider) {
    return new StartActivity_MembersInjector(startPresenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectStartPresenter(instance, startPresenterProvider.get());
  }

  public static void injectStartPresenter(StartActivity instance, StartPresenter startPresenter) {
    // A direct field write, so startPresenter must stay non-private and StartActivity must stay in
    // this package.
    instance.startPresenter = startPresenter;
  }
}
