/*
 * Writes a GetVehiclesModel into a GetVehiclesPresenter's package-visible model field.
 * injectMembers takes the value from the stored provider, and the presenter's factory calls the
 * static injectModel after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetVehiclesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link GetVehiclesPresenter}.
 *
 */
public final class GetVehiclesPresenter_MembersInjector
    implements MembersInjector<GetVehiclesPresenter> {
  private final Provider<GetVehiclesModel> modelProvider;

  public GetVehiclesPresenter_MembersInjector(Provider<GetVehiclesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetVehiclesPresenter> create(
      Provider<GetVehiclesModel> modelProvider) {
    return new GetVehiclesPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetVehiclesPresenter instance) {
    // Each call asks the provider again rather than reusing an earlier model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      GetVehiclesPresenter instance, GetVehiclesModel model) {
    instance.model = model;
  }
}
