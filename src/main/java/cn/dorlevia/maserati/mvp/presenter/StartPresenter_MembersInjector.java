/*
 * Dagger members injector for StartPresenter. It takes a StartModel from its provider on each
 * injectMembers call and writes it through the static injectModel, which the factory shares.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.StartModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<StartModel> modelProvider;

  public StartPresenter_MembersInjector(Provider<StartModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<StartPresenter> create(Provider<StartModel> modelProvider) {
    return new StartPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A direct write to the package-private field, with no check.
   */
  public static void injectModel(StartPresenter instance, StartModel model) {
    instance.model = model;
  }
}
