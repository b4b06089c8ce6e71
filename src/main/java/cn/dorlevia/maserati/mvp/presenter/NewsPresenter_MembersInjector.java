/*
 * Dagger members injector for NewsPresenter: each injectMembers call takes one model from the
 * provider and stores it in the presenter's model field through the static injectNewsModel, which
 * NewsPresenter_Factory also calls after constructing a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<NewsModel> modelProvider;

  public NewsPresenter_MembersInjector(Provider<NewsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<NewsModel> modelProvider) {
    return new NewsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    injectNewsModel(instance, modelProvider.get());
  }

  public static void injectNewsModel(NewsPresenter instance, NewsModel model) {
    instance.model = model;
  }
}
