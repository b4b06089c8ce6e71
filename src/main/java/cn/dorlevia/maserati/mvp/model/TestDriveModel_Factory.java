/*
 * Dagger factory for TestDriveModel: create() returns one static factory instance, while get()
 * constructs a fresh model each time.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class TestDriveModel_Factory implements Factory<TestDriveModel> {
  private static final TestDriveModel_Factory instance = new TestDriveModel_Factory();

  @Override
  public TestDriveModel get() {
    return new TestDriveModel();
  }

  public static TestDriveModel_Factory create() {
    return instance;
  }
}
