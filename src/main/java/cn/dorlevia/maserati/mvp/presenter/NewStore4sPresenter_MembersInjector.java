/*
 * Dagger members injector for NewStore4sPresenter: each injectMembers call takes one model from
 * the provider and writes it into the presenter's model field using the static injectModel, the
 * same method NewStore4sPresenter_Factory calls after constructing a presenter.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.NewStore4sModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStore4sPresenter_MembersInjector implements MembersInjector<NewStore4sPresenter> {
  private final Provider<NewStore4sModel> modelProvider;

  public NewStore4sPresenter_MembersInjector(Provider<NewStore4sModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NewStore4sPresenter> create(
      Provider<NewStore4sModel> modelProvider) {
    return new NewStore4sPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NewStore4sPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(NewStore4sPresenter instance, NewStore4sModel model) {
    instance.model = model;
  }
}
