/*
 * Assigns the model field of a GetBrandListPresenter. injectMembers fetches one model from the
 * provider on each call and passes it to the static injectModel, which factories can also call
 * directly with a value they already hold.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetBrandListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBrandListPresenter_MembersInjector implements MembersInjector<GetBrandListPresenter> {
  private final Provider<GetBrandListModel> modelProvider;

  public GetBrandListPresenter_MembersInjector(Provider<GetBrandListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetBrandListPresenter> create(
      Provider<GetBrandListModel> modelProvider) {
    return new GetBrandListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetBrandListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(GetBrandListPresenter instance, GetBrandListModel model) {
    // This is a plain field write, which works only because the presenter's model field is
    // package-visible.
    instance.model = model;
  }
}
