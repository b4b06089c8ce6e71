/*
 * Fills NewsDetailActivity's two presenter fields from the providers it holds. injectMembers takes
 * one value from each provider and assigns it straight to the package-visible fields, and the
 * static setters let either field be set on its own.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.CommentPresenter;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<FavoritePresenter> favoritePresenterProvider;

  private final Provider<CommentPresenter> commentPresenterProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<FavoritePresenter> favoritePresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider) {
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<FavoritePresenter> favoritePresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(favoritePresenterProvider, commentPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // Each call pulls new values from the providers, so the presenters the activity gets depend on
    // the providers' scope.
    injectPresenter(instance, favoritePresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  public static void injectPresenter(NewsDetailActivity instance,
      FavoritePresenter presenter) {
    instance.favoritePresenter = presenter;
  }

  public static void injectCommentPresenter(NewsDetailActivity instance,
      CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}
