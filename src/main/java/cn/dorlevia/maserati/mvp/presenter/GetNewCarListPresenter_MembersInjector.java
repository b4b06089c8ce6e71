/*
 * Assigns the model field of a GetNewCarListPresenter. injectMembers asks the provider for one
 * model per call and passes it to the static injectModel, which the factory also calls directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetNewCarListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNewCarListPresenter_MembersInjector implements MembersInjector<GetNewCarListPresenter> {
  private final Provider<GetNewCarListModel> modelProvider;

  public GetNewCarListPresenter_MembersInjector(Provider<GetNewCarListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetNewCarListPresenter> create(
      Provider<GetNewCarListModel> modelProvider) {
    return new GetNewCarListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetNewCarListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(GetNewCarListPresenter instance, GetNewCarListModel model) {
    // This writes directly to the presenter's package-visible model field.
    instance.model = model;
  }
}
