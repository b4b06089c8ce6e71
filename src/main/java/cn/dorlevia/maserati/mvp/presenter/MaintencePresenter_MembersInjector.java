/*
 * Dagger members injector for MaintencePresenter: injectMembers takes one model from the provider
 * on each call and stores it in the presenter's model field through the static injectModel, which
 * can also be called directly with a model already in hand.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MaintenceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintencePresenter_MembersInjector implements MembersInjector<MaintencePresenter> {
  private final Provider<MaintenceModel> modelProvider;

  public MaintencePresenter_MembersInjector(Provider<MaintenceModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MaintencePresenter> create(Provider<MaintenceModel> modelProvider) {
    return new MaintencePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MaintencePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(MaintencePresenter instance, MaintenceModel model) {
    instance.model = model;
  }
}
