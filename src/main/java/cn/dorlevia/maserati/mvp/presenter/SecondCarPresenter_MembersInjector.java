/*
 * Dagger members injector that assigns a SecondCarModel from its provider to an existing
 * SecondCarPresenter. It asks the provider for a value on every injectMembers call. The work is
 * done in the static injectModel, which the factory also uses.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.SecondCarModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class SecondCarPresenter_MembersInjector implements MembersInjector<SecondCarPresenter> {
  private final Provider<SecondCarModel> modelProvider;

  public SecondCarPresenter_MembersInjector(Provider<SecondCarModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SecondCarPresenter> create(Provider<SecondCarModel> modelProvider) {
    return new SecondCarPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SecondCarPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A direct write to the package-private field, with no null check.
   */
  public static void injectModel(SecondCarPresenter instance, SecondCarModel model) {
    instance.model = model;
  }
}
