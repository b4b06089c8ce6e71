/*
 * Dagger factory for NewStore4sPresenter: get constructs a presenter, whose constructor already
 * injects it through the application component, then sets its model once more from the provider
 * via injectModel. newNewStore4sPresenter returns a presenter with only the constructor's
 * injection applied.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewStore4sModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStore4sPresenter_Factory implements Factory<NewStore4sPresenter> {
  private final Provider<NewStore4sModel> modelProvider;

  public NewStore4sPresenter_Factory(Provider<NewStore4sModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewStore4sPresenter get() {
    NewStore4sPresenter instance = new NewStore4sPresenter();
    NewStore4sPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static NewStore4sPresenter_Factory create(Provider<NewStore4sModel> modelProvider) {
    return new NewStore4sPresenter_Factory(modelProvider);
  }

  public static NewStore4sPresenter newNewStore4sPresenter() {
    return new NewStore4sPresenter();
  }
}
