/*
 * Supplies MaintencePresenter objects. get() runs the no-argument constructor and then sets the
 * model through MaintencePresenter_MembersInjector.injectModel, create wraps a model provider, and
 * newMaintencePresenter only constructs.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MaintenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintencePresenter_Factory implements Factory<MaintencePresenter> {
  private final Provider<MaintenceModel> modelProvider;

  public MaintencePresenter_Factory(Provider<MaintenceModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintencePresenter get() {
    MaintencePresenter instance = new MaintencePresenter();
    // This happens after the constructor's component injection, so the provider's model is the one
    // the returned presenter holds.
    MaintencePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MaintencePresenter_Factory create(Provider<MaintenceModel> modelProvider) {
    return new MaintencePresenter_Factory(modelProvider);
  }

  /** Proxies {@link MaintencePresenter#MaintencePresenter()}. */
  public static MaintencePresenter newMaintencePresenter() {
    return new MaintencePresenter();
  }
}
