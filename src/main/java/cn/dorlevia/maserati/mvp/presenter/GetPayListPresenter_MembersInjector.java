/*
 * Assigns a GetPayListModel into a GetPayListPresenter's package-visible model field.
 * injectMembers takes the value from the stored provider, and the presenter's factory calls the
 * static injectModel directly.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.GetPayListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link GetPayListPresenter}.
 *
 */
public final class GetPayListPresenter_MembersInjector
    implements MembersInjector<GetPayListPresenter> {
  private final Provider<GetPayListModel> modelProvider;

  public GetPayListPresenter_MembersInjector(Provider<GetPayListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GetPayListPresenter> create(
      Provider<GetPayListModel> modelProvider) {
    return new GetPayListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(GetPayListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(GetPayListPresenter instance, GetPayListModel model) {
    // This direct write works only because this class shares the presenter's package, and a null
    // model is stored as given.
    instance.model = model;
  }
}
