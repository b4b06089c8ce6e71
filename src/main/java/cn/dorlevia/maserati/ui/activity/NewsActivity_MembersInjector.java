/*
 * A Dagger members injector that assigns NewsActivity's package-private newsPresenter field from
 * its provider, asking the provider once per injectMembers call. The static injectMPresenter sets
 * the field without needing an injector instance, so a component can call it directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {

    private final Provider<NewsPresenter> newsPresenterProvider;

    public NewsActivity_MembersInjector(Provider<NewsPresenter> newsPresenterProvider) {

        this.newsPresenterProvider = newsPresenterProvider;
    }

    public static MembersInjector<NewsActivity> create(
            Provider<NewsPresenter> newsPresenterProvider) {
        return new NewsActivity_MembersInjector(newsPresenterProvider);
    }

    @Override
    public void injectMembers(NewsActivity instance) {

        injectMPresenter(instance, newsPresenterProvider.get());
    }

    public static void injectMPresenter(NewsActivity instance, NewsPresenter newsPresenter) {
        instance.newsPresenter = newsPresenter;
    }

}
