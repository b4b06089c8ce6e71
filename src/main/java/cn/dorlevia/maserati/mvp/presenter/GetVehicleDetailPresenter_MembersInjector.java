/*
 * Sets the model field of a GetVehicleDetailPresenter. injectMembers fetches a model from the
 * stored provider and delegates to the static injectModel, which the presenter's factory also
 * calls directly after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetVehicleDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link GetVehicleDetailPresenter}.
 *
 */
public final class GetVehicleDetailPresenter_MembersInjector
    implements MembersInjector<GetVehicleDetailPresenter> {
  private final Provider<GetVehicleDetailModel> modelProvider;

  public GetVehicleDetailPresenter_MembersInjector(Provider<GetVehicleDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetVehicleDetailPresenter> create(
      Provider<GetVehicleDetailModel> modelProvider) {
    return new GetVehicleDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetVehicleDetailPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      GetVehicleDetailPresenter instance, GetVehicleDetailModel model) {
    // This is a direct field write, possible because the field is package-visible and this class
    // is in the same package; no null check is made.
    instance.model = model;
  }
}
