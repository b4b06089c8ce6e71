/*
 * Fills NewStore4SDetailActivity's three injected presenter fields from Dagger providers.
 * injectMembers calls get on each provider once per injection and hands the result to a static
 * setter, which writes the package-visible field directly, so this class must stay in the
 * activity's package. The static setters also let a single field be injected on its own.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored rather than resolved, so each injectMembers call asks them again.
 */
public final class NewStore4SDetailActivity_MembersInjector implements MembersInjector<NewStore4SDetailActivity> {
  private final Provider<GetVehicleDetailPresenter> vehicleDetailPresenterProvider;

  private final Provider<MaintencePresenter> maintencePresenterProvider;

  private final Provider<NewsPresenter> newsPresenterProvider;

  public NewStore4SDetailActivity_MembersInjector(
      Provider<GetVehicleDetailPresenter> vehicleDetailPresenterProvider,
      Provider<MaintencePresenter> maintencePresenterProvider,
      Provider<NewsPresenter> newsPresenterProvider) {
    this.vehicleDetailPresenterProvider = vehicleDetailPresenterProvider;
    this.maintencePresenterProvider = maintencePresenterProvider;
    this.newsPresenterProvider = newsPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<NewStore4SDetailActivity> create(
      Provider<GetVehicleDetailPresenter> vehicleDetailPresenterProvider,
      Provider<MaintencePresenter> maintencePresenterProvider,
      Provider<NewsPresenter> newsPresenterProvider) {
    return new NewStore4SDetailActivity_MembersInjector(
        vehicleDetailPresenterProvider, maintencePresenterProvider, newsPresenterProvider);
  }

  /**
   * Each provider is resolved and assigned in turn: vehicle detail, then maintenance, then news.
   */
  @Override
  public void injectMembers(NewStore4SDetailActivity instance) {
    injectPresenter(instance, vehicleDetailPresenterProvider.get());
    injectMaintencePresenter(instance, maintencePresenterProvider.get());
    injectNewsPresenter(instance, newsPresenterProvider.get());
  }

  public static void injectPresenter(
      NewStore4SDetailActivity instance, GetVehicleDetailPresenter vehicleDetailPresenter) {
    instance.vehicleDetailPresenter = vehicleDetailPresenter;
  }

  public static void injectMaintencePresenter(
      NewStore4SDetailActivity instance, MaintencePresenter maintencePresenter) {
    instance.maintencePresenter = maintencePresenter;
  }

  public static void injectNewsPresenter(
      NewStore4SDetailActivity instance, NewsPresenter newsPresenter) {
    instance.newsPresenter = newsPresenter;
  }
}
