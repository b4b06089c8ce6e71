/*
 * Dagger members injector for NewCarInfoDetailPresenter: each injectMembers call asks the provider
 * for one NewCarInfoDetailModel and stores it in the presenter's package-visible model field
 * through the static injectModel. NewCarInfoDetailPresenter_Factory also uses injectModel right
 * after it constructs a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewCarInfoDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarInfoDetailPresenter_MembersInjector implements MembersInjector<NewCarInfoDetailPresenter> {
  private final Provider<NewCarInfoDetailModel> modelProvider;

  public NewCarInfoDetailPresenter_MembersInjector(Provider<NewCarInfoDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NewCarInfoDetailPresenter> create(
      Provider<NewCarInfoDetailModel> modelProvider) {
    return new NewCarInfoDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NewCarInfoDetailPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(NewCarInfoDetailPresenter instance, NewCarInfoDetailModel model) {
    instance.model = model;
  }
}
