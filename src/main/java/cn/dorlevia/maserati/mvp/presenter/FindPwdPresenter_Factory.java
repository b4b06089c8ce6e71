/*
 * Builds FindPwdPresenter instances for Dagger: get calls the constructor, then stores a
 * FindPwdModel from the held provider through FindPwdPresenter_MembersInjector.injectFindPwdModel.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.FindPwdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPwdPresenter_Factory implements Factory<FindPwdPresenter> {
  private final Provider<FindPwdModel> modelProvider;

  public FindPwdPresenter_Factory(Provider<FindPwdModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FindPwdPresenter get() {
    FindPwdPresenter instance = new FindPwdPresenter();
    // The injector method here is injectFindPwdModel, not injectModel. It runs after the
    // constructor, so it replaces any model the constructor's component injection set.
    FindPwdPresenter_MembersInjector.injectFindPwdModel(instance, modelProvider.get());
    return instance;
  }

  public static FindPwdPresenter_Factory create(Provider<FindPwdModel> modelProvider) {
    return new FindPwdPresenter_Factory(modelProvider);
  }

  /** Proxies {@link FindPwdPresenter#FindPwdPresenter()}. */
  public static FindPwdPresenter newFindPwdPresenter() {
    return new FindPwdPresenter();
  }
}
