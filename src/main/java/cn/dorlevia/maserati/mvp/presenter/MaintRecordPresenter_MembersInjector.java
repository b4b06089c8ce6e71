/*
 * Writes a MaintRecordModel into MaintRecordPresenter's package-visible model field. injectMembers
 * takes the value from the stored provider, and the presenter's factory calls the static
 * injectModel after construction.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MaintRecordModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link MaintRecordPresenter}.
 *
 */
public final class MaintRecordPresenter_MembersInjector
    implements MembersInjector<MaintRecordPresenter> {
  private final Provider<MaintRecordModel> modelProvider;

  public MaintRecordPresenter_MembersInjector(Provider<MaintRecordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MaintRecordPresenter> create(
      Provider<MaintRecordModel> modelProvider) {
    return new MaintRecordPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MaintRecordPresenter instance) {
    // Each call asks the provider again rather than reusing an earlier model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      MaintRecordPresenter instance, MaintRecordModel model) {
    instance.model = model;
  }
}
