/*
 * Dagger factory for MsgListPresenter: get builds a presenter, whose constructor already runs the
 * application component's injection, then sets its model again with one from the provider.
 * newMsgListPresenter returns a presenter holding only the model that its constructor's injection
 * set.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.MsgListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgListPresenter_Factory implements Factory<MsgListPresenter> {
  private final Provider<MsgListModel> modelProvider;

  public MsgListPresenter_Factory(Provider<MsgListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgListPresenter get() {
    MsgListPresenter instance = new MsgListPresenter();
    MsgListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MsgListPresenter_Factory create(Provider<MsgListModel> modelProvider) {
    return new MsgListPresenter_Factory(modelProvider);
  }

  public static MsgListPresenter newMsgListPresenter() {
    return new MsgListPresenter();
  }
}
