/*
 * Dagger members injector for SecondCarDetailPresenter. It pulls a SecondCarDetailModel from the
 * provider on each injectMembers call and writes it through the static injectModel. The factory
 * uses injectModel as well.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.SecondCarDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class SecondCarDetailPresenter_MembersInjector implements MembersInjector<SecondCarDetailPresenter> {
  private final Provider<SecondCarDetailModel> modelProvider;

  public SecondCarDetailPresenter_MembersInjector(Provider<SecondCarDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SecondCarDetailPresenter> create(
      Provider<SecondCarDetailModel> modelProvider) {
    return new SecondCarDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SecondCarDetailPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain assignment to the package-private field, allowed because this class shares the
   * presenter's package.
   */
  public static void injectModel(SecondCarDetailPresenter instance, SecondCarDetailModel model) {
    instance.model = model;
  }
}
