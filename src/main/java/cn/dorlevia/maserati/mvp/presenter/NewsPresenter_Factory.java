/*
 * Dagger factory for NewsPresenter: get constructs a presenter, whose constructor already injects
 * through the application component, then sets its model from the provider via injectNewsModel.
 * newNewsPresenter returns one with only the constructor's injection applied.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsModel> modelProvider;

  public NewsPresenter_Factory(Provider<NewsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsPresenter get() {
    NewsPresenter instance = new NewsPresenter();
    NewsPresenter_MembersInjector.injectNewsModel(instance, modelProvider.get());
    return instance;
  }

  public static NewsPresenter_Factory create(Provider<NewsModel> modelProvider) {
    return new NewsPresenter_Factory(modelProvider);
  }

  public static NewsPresenter newNewsPresenter() {
    return new NewsPresenter();
  }
}
