/*
 * Sets SearchActivity's newsPresenter field from a provider: injectMembers takes one presenter per
 * call and passes it to the static helper, which can also assign one directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<NewsPresenter> presenterProvider;

    public SearchActivity_MembersInjector(Provider<NewsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<NewsPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SearchActivity instance, NewsPresenter presenter) {
        instance.newsPresenter = presenter;
    }
}
