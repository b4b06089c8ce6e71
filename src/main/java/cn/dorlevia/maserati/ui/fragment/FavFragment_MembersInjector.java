/*
 * Assigns FavFragment's presenter for Dagger: injectMembers takes a value from the held provider
 * on each call and stores it through injectPresenter, which writes the package-private field
 * directly.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.FavListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavFragment_MembersInjector implements MembersInjector<FavFragment> {
  private final Provider<FavListPresenter> presenterProvider;

  public FavFragment_MembersInjector(Provider<FavListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavFragment> create(
      Provider<FavListPresenter> presenterProvider) {
    return new FavFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavFragment instance, FavListPresenter presenter) {
    instance.presenter = presenter;
  }
}
