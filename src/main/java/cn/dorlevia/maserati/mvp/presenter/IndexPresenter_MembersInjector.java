/*
 * Writes an IndexModel into IndexPresenter's package-visible model field. injectMembers fetches it
 * from the stored provider, and the presenter's factory calls the static injectIndexModel
 * directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.IndexModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link IndexPresenter}.
 *
 */
public final class IndexPresenter_MembersInjector implements MembersInjector<IndexPresenter> {
  private final Provider<IndexModel> modelProvider;

  public IndexPresenter_MembersInjector(Provider<IndexModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<IndexPresenter> create(Provider<IndexModel> modelProvider) {
    return new IndexPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(IndexPresenter instance) {
    injectIndexModel(instance, modelProvider.get());
  }

  public static void injectIndexModel(IndexPresenter instance, IndexModel model) {
    // There is no null check: whatever model is passed, including null, is stored.
    instance.model = model;
  }
}
