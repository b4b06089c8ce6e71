/*
 * Creates GetCodePresenter instances for the dependency graph. get runs the no-argument
 * constructor and then assigns the model through the members injector's injectGetCodeModel, using
 * a value from modelProvider.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetCodeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCodePresenter_Factory implements Factory<GetCodePresenter> {
  private final Provider<GetCodeModel> modelProvider;

  public GetCodePresenter_Factory(Provider<GetCodeModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetCodePresenter get() {
    GetCodePresenter instance = new GetCodePresenter();
    GetCodePresenter_MembersInjector.injectGetCodeModel(instance, modelProvider.get());
    return instance;
  }

  public static GetCodePresenter_Factory create(Provider<GetCodeModel> modelProvider) {
    return new GetCodePresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter through its constructor alone, without assigning the model from a provider.
   */
  public static GetCodePresenter newGetCodePresenter() {
    return new GetCodePresenter();
  }
}
