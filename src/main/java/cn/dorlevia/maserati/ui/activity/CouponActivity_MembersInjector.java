/*
 * Fills CouponActivity's presenter field with a MyCouponPresenter. The constructor and create only
 * store the provider. Each injectMembers call takes one presenter from it and passes it to the
 * static injectPresenter, which assigns the activity's package-visible field directly.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.MyCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<MyCouponPresenter> myCouponPresenterProvider;

  public CouponActivity_MembersInjector(Provider<MyCouponPresenter> myCouponPresenterProvider) {
    this.myCouponPresenterProvider = myCouponPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<MyCouponPresenter> myCouponPresenterProvider) {
    return new CouponActivity_MembersInjector(myCouponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    injectPresenter(instance, myCouponPresenterProvider.get());
  }

  public static void injectPresenter(CouponActivity instance, MyCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
