/*
 * Dagger members injector that writes a TestDriveModel from its provider into an existing
 * TestDrivePresenter. injectMembers fetches a value on every call and delegates to the static
 * injectModel, which the factory also uses.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.TestDriveModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class TestDrivePresenter_MembersInjector implements MembersInjector<TestDrivePresenter> {
  private final Provider<TestDriveModel> modelProvider;

  public TestDrivePresenter_MembersInjector(Provider<TestDriveModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TestDrivePresenter> create(Provider<TestDriveModel> modelProvider) {
    return new TestDrivePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TestDrivePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain assignment to the package-private field, with no null check.
   */
  public static void injectModel(TestDrivePresenter instance, TestDriveModel model) {
    instance.model = model;
  }
}
