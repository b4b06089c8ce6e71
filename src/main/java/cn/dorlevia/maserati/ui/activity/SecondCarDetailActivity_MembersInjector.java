/*
 * Injects both presenters of SecondCarDetailActivity. injectMembers takes one instance from each
 * provider per call, the detail presenter first and the favorite presenter second, and passes them
 * to the static setters. Callers can also use each setter alone to fill a single field.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.mvp.presenter.SecondCarDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SecondCarDetailActivity's detail and favorite presenter fields directly, so they must stay
 * non-private and in this package.
 */
public final class SecondCarDetailActivity_MembersInjector
    implements MembersInjector<SecondCarDetailActivity> {
  /**
   * Source of the detail presenter, asked once per injectMembers call.
   */
  private final Provider<SecondCarDetailPresenter> presenterProvider;

  /**
   * Source of the favorite presenter, asked once per injectMembers call as well.
   */
  private final Provider<FavoritePresenter> favPresenterProvider;

  public SecondCarDetailActivity_MembersInjector(
      Provider<SecondCarDetailPresenter> presenterProvider,
      Provider<FavoritePresenter> favPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.favPresenterProvider = favPresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SecondCarDetailActivity> create(
      Provider<SecondCarDetailPresenter> presenterProvider,
      Provider<FavoritePresenter> favPresenterProvider) {
    return new SecondCarDetailActivity_MembersInjector(presenterProvider, favPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCarDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFavPresenter(instance, favPresenterProvider.get());
  }

  public static void injectPresenter(
      SecondCarDetailActivity instance, SecondCarDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFavPresenter(
      SecondCarDetailActivity instance, FavoritePresenter favPresenter) {
    instance.favPresenter = favPresenter;
  }
}
