/*
 * Dagger members injector for MsgListPresenter: each injectMembers call takes one model from the
 * provider and writes it into the presenter's model field through the static injectModel, which
 * MsgListPresenter_Factory also calls directly after constructing a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MsgListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgListPresenter_MembersInjector implements MembersInjector<MsgListPresenter> {
  private final Provider<MsgListModel> modelProvider;

  public MsgListPresenter_MembersInjector(Provider<MsgListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MsgListPresenter> create(Provider<MsgListModel> modelProvider) {
    return new MsgListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MsgListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(MsgListPresenter instance, MsgListModel model) {
    instance.model = model;
  }
}
