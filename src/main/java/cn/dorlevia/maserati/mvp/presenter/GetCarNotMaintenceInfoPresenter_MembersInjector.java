/*
 * Assigns the model field of a GetCarNotMaintenceInfoPresenter. injectMembers asks the provider
 * for one model per call and passes it to the static injectModel. The factory uses that same
 * setter after running the constructor.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetCarNotMaintenceInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCarNotMaintenceInfoPresenter_MembersInjector implements MembersInjector<GetCarNotMaintenceInfoPresenter> {
  private final Provider<GetCarNotMaintenceInfoModel> modelProvider;

  public GetCarNotMaintenceInfoPresenter_MembersInjector(
      Provider<GetCarNotMaintenceInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetCarNotMaintenceInfoPresenter> create(
      Provider<GetCarNotMaintenceInfoModel> modelProvider) {
    return new GetCarNotMaintenceInfoPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetCarNotMaintenceInfoPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(GetCarNotMaintenceInfoPresenter instance,
      GetCarNotMaintenceInfoModel model) {
    // This writes directly to the package-visible field, so the injector must stay in the
    // presenter's package.
    instance.model = model;
  }
}
