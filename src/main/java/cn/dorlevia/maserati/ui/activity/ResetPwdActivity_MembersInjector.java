/*
 * Sets a ResetPwdActivity's code presenter and password presenter from Dagger providers. The
 * activity starts this through the base component's inject call in afterViewBind, before attaching
 * itself to both presenters.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.FindPwdPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<GetCodePresenter> getCodePresenterProvider;

  private final Provider<FindPwdPresenter> findPwdPresenterProvider;

  public ResetPwdActivity_MembersInjector(Provider<GetCodePresenter> getCodePresenterProvider, Provider<FindPwdPresenter> findPwdPresenterProvider) {  
    this.getCodePresenterProvider = getCodePresenterProvider;
    this.findPwdPresenterProvider = findPwdPresenterProvider;
  }

  /**
   * Builds an injector that keeps both providers for later injectMembers calls.
   */
  public static MembersInjector<ResetPwdActivity> create(Provider<GetCodePresenter> getCodePresenterProvider, Provider<FindPwdPresenter> findPwdPresenterProvider) {  
      return new ResetPwdActivity_MembersInjector(getCodePresenterProvider, findPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {  
    // Each call asks both providers for instances, and the static setters let other code assign a
    // presenter directly.
    injectGetCodePresenter(instance, getCodePresenterProvider.get());
    injectFindPwdPresenter(instance, findPwdPresenterProvider.get());
  }

  public static void injectGetCodePresenter(ResetPwdActivity instance, GetCodePresenter getCodePresenter) {
    instance.getCodePresenter = getCodePresenter;
  }

  public static void injectFindPwdPresenter(ResetPwdActivity instance, FindPwdPresenter findPwdPresenter) {
    instance.findPwdPresenter = findPwdPresenter;
  }
}
