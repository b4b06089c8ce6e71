/*
 * Assigns the model field of a GetCodePresenter from a provider. injectMembers fetches one model
 * per call and passes it to the static injectGetCodeModel, which the factory also calls after
 * construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetCodeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCodePresenter_MembersInjector implements MembersInjector<GetCodePresenter> {
  private final Provider<GetCodeModel> modelProvider;

  public GetCodePresenter_MembersInjector(Provider<GetCodeModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetCodePresenter> create(Provider<GetCodeModel> modelProvider) {
    return new GetCodePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetCodePresenter instance) {
    injectGetCodeModel(instance, modelProvider.get());
  }

  public static void injectGetCodeModel(GetCodePresenter instance, GetCodeModel model) {
    // This writes directly to the presenter's package-visible model field.
    instance.model = model;
  }
}
