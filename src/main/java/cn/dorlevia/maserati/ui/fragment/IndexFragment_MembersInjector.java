/*
 * Fills IndexFragment's two presenter fields for Dagger: injectMembers takes a value from each
 * provider, the index presenter first and then the news presenter, and assigns the package-private
 * fields directly. Each static inject method sets a single field without going through a provider.
 */
package cn.dorlevia.maserati.ui.fragment;

import cn.dorlevia.maserati.mvp.presenter.IndexPresenter;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  /**
   * The providers themselves are held, not their values, so each injectMembers call asks them
   * again; whether that yields a new presenter depends on the provider.
   */
  private final Provider<IndexPresenter> indexPresenterProvider;

  private final Provider<NewsPresenter> newsPresenterProvider;

  public IndexFragment_MembersInjector(
      Provider<IndexPresenter> indexPresenterProvider,
      Provider<NewsPresenter> newsPresenterProvider) {
    this.indexPresenterProvider = indexPresenterProvider;
    this.newsPresenterProvider = newsPresenterProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexPresenter> indexPresenterProvider,
      Provider<NewsPresenter> newsPresenterProvider) {
    return new IndexFragment_MembersInjector(indexPresenterProvider, newsPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    injectIndexPresenter(instance, indexPresenterProvider.get());
    injectNewsPresenter(instance, newsPresenterProvider.get());
  }

  public static void injectIndexPresenter(
      IndexFragment instance, IndexPresenter indexPresenter) {
    instance.indexPresenter = indexPresenter;
  }

  public static void injectNewsPresenter(IndexFragment instance, NewsPresenter newsPresenter) {
    instance.newsPresenter = newsPresenter;
  }
}
