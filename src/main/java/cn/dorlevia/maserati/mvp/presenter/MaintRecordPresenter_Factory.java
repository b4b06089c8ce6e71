/*
 * Supplies MaintRecordPresenter objects. get() runs the no-argument constructor and then sets the
 * model through the members injector, create wraps a model provider, and newMaintRecordPresenter
 * only constructs.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MaintRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintRecordPresenter_Factory implements Factory<MaintRecordPresenter> {
  private final Provider<MaintRecordModel> modelProvider;

  public MaintRecordPresenter_Factory(Provider<MaintRecordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintRecordPresenter get() {
    MaintRecordPresenter instance = new MaintRecordPresenter();
    // There is one provider call per get(), made after the constructor's own component injection,
    // so this model is the one left in the field.
    MaintRecordPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MaintRecordPresenter_Factory create(Provider<MaintRecordModel> modelProvider) {
    return new MaintRecordPresenter_Factory(modelProvider);
  }

  /** Proxies {@link MaintRecordPresenter#MaintRecordPresenter()}. */
  public static MaintRecordPresenter newMaintRecordPresenter() {
    return new MaintRecordPresenter();
  }
}
