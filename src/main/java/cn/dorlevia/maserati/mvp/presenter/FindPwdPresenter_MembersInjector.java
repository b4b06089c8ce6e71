/*
 * Sets the model field of an existing FindPwdPresenter: injectMembers asks the provider for a
 * FindPwdModel on each call and passes it to the static injectFindPwdModel, which the factory also
 * calls after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FindPwdModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdPresenter_MembersInjector implements MembersInjector<FindPwdPresenter> {
  private final Provider<FindPwdModel> modelProvider;

  public FindPwdPresenter_MembersInjector(Provider<FindPwdModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FindPwdPresenter> create(Provider<FindPwdModel> modelProvider) {
    return new FindPwdPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FindPwdPresenter instance) {
    injectFindPwdModel(instance, modelProvider.get());
  }

  public static void injectFindPwdModel(FindPwdPresenter instance, FindPwdModel model) {
    // Overwrites any earlier model without a null check.
    instance.model = model;
  }
}
