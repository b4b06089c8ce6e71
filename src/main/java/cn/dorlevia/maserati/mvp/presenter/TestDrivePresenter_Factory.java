/*
 * Dagger factory for TestDrivePresenter. get constructs a presenter and then sets its model from
 * the provider, overriding whatever the constructor's component call assigned.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.mvp.model.TestDriveModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class TestDrivePresenter_Factory implements Factory<TestDrivePresenter> {
  private final Provider<TestDriveModel> modelProvider;

  public TestDrivePresenter_Factory(Provider<TestDriveModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public TestDrivePresenter get() {
    TestDrivePresenter instance = new TestDrivePresenter();
    TestDrivePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static TestDrivePresenter_Factory create(Provider<TestDriveModel> modelProvider) {
    return new TestDrivePresenter_Factory(modelProvider);
  }

  /**
   * Builds a presenter without the provider, so its model is only what the constructor's component
   * call assigns.
   */
  public static TestDrivePresenter newTestDrivePresenter() {
    return new TestDrivePresenter();
  }
}
