/*
 * Fills the two @Inject presenter fields of MApplication, taking one object from each provider per
 * injectMembers call. The static setters write the package-private fields directly, which is why
 * this class sits in MApplication's package and why those fields cannot be private.
 */
package cn.dorlevia.maserati;

import cn.dorlevia.maserati.mvp.presenter.CityPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetBrandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MApplication_MembersInjector implements MembersInjector<MApplication> {
  private final Provider<GetBrandListPresenter> presenterProvider;

  private final Provider<CityPresenter> cityPresenterProvider;

  public MApplication_MembersInjector(Provider<GetBrandListPresenter> presenterProvider,
      Provider<CityPresenter> cityPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cityPresenterProvider = cityPresenterProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<MApplication> create(Provider<GetBrandListPresenter> presenterProvider,
      Provider<CityPresenter> cityPresenterProvider) {
    return new MApplication_MembersInjector(presenterProvider, cityPresenterProvider);
  }

  @Override
  public void injectMembers(MApplication instance) {
    // Both fields are set in one call, the brand list presenter first.
    injectPresenter(instance, presenterProvider.get());
    injectCityPresenter(instance, cityPresenterProvider.get());
  }

  public static void injectPresenter(MApplication instance, GetBrandListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCityPresenter(MApplication instance, CityPresenter cityPresenter) {
    instance.cityPresenter = cityPresenter;
  }
}
