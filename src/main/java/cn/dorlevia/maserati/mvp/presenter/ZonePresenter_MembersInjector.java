/*
 * Sets the model of an already built ZonePresenter. injectMembers takes one model from the
 * provider per call and delegates to the static injectModel, which the factory also uses.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.ZoneModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZonePresenter_MembersInjector implements MembersInjector<ZonePresenter> {
  private final Provider<ZoneModel> modelProvider;

  public ZonePresenter_MembersInjector(Provider<ZoneModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ZonePresenter> create(Provider<ZoneModel> modelProvider) {
    return new ZonePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ZonePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ZonePresenter instance, ZoneModel model) {
    // A direct field write, possible because model is package-private and this class shares its
    // package.
    instance.model = model;
  }
}
