/*
 * Supplies IndexPresenter objects. get() constructs one and then assigns its model via
 * IndexPresenter_MembersInjector.injectIndexModel, create wraps a model provider, and
 * newIndexPresenter constructs without that assignment.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.IndexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<IndexModel> modelProvider;

  public IndexPresenter_Factory(Provider<IndexModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexPresenter get() {
    IndexPresenter instance = new IndexPresenter();
    // This runs after the constructor's component injection, so the provider's model is the one
    // left in the field.
    IndexPresenter_MembersInjector.injectIndexModel(instance, modelProvider.get());
    return instance;
  }

  public static IndexPresenter_Factory create(Provider<IndexModel> modelProvider) {
    return new IndexPresenter_Factory(modelProvider);
  }

  /** Proxies {@link IndexPresenter#IndexPresenter()}. */
  public static IndexPresenter newIndexPresenter() {
    return new IndexPresenter();
  }
}
