/*
 * Fills NewCarDetailActivity's two presenter fields from their Providers. injectMembers takes one
 * instance from each provider, the detail presenter first and then the favourite presenter. It
 * passes them to static helpers that write the package-visible fields directly. Each helper can
 * also be called on its own to set just one field.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarDetailActivity_MembersInjector
    implements MembersInjector<NewCarDetailActivity> {
  /**
   * Source of the presenter that loads the detail and stores and handles booking and verification.
   */
  private final Provider<NewCarInfoDetailPresenter> newCarInfoDetailPresenterProvider;

  /**
   * Source of the presenter that adds and deletes the favourite.
   */
  private final Provider<FavoritePresenter> favoritePresenterProvider;

  public NewCarDetailActivity_MembersInjector(
      Provider<NewCarInfoDetailPresenter> newCarInfoDetailPresenterProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    this.newCarInfoDetailPresenterProvider = newCarInfoDetailPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
  }

  public static MembersInjector<NewCarDetailActivity> create(
      Provider<NewCarInfoDetailPresenter> newCarInfoDetailPresenterProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    return new NewCarDetailActivity_MembersInjector(
        newCarInfoDetailPresenterProvider, favoritePresenterProvider);
  }

  @Override
  public void injectMembers(NewCarDetailActivity instance) {
    // Both fields are set here, before the activity calls attachView on either presenter.
    injectPresenter(instance, newCarInfoDetailPresenterProvider.get());
    injectFavoritePresenter(instance, favoritePresenterProvider.get());
  }

  public static void injectPresenter(
      NewCarDetailActivity instance, NewCarInfoDetailPresenter presenter) {
    instance.newCarInfoDetailPresenter = presenter;
  }

  public static void injectFavoritePresenter(
      NewCarDetailActivity instance, FavoritePresenter presenter) {
    instance.favoritePresenter = presenter;
  }
}
