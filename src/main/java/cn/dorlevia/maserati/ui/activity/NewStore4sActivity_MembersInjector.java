/*
 * A Dagger members injector that fills NewStore4sActivity's two @Inject presenter fields from
 * providers. injectMembers asks each provider once per call, the store presenter first and then
 * the city presenter, and assigns the package-private fields directly. The static inject methods
 * let a component set one field without an injector instance.
 */
package cn.dorlevia.maserati.ui.activity;

import cn.dorlevia.maserati.mvp.presenter.NewStore4sPresenter;
import cn.dorlevia.maserati.mvp.presenter.ShopCityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStore4sActivity_MembersInjector implements MembersInjector<NewStore4sActivity> {

    private final Provider<NewStore4sPresenter> storePresenterProvider;
    private final Provider<ShopCityListPresenter> shopCityPresenterProvider;

    public NewStore4sActivity_MembersInjector(Provider<NewStore4sPresenter> storePresenterProvider,
                                              Provider<ShopCityListPresenter> shopCityPresenterProvider) {

        this.storePresenterProvider = storePresenterProvider;
        this.shopCityPresenterProvider = shopCityPresenterProvider;
    }

    public static MembersInjector<NewStore4sActivity> create(
            Provider<NewStore4sPresenter> storePresenterProvider,
            Provider<ShopCityListPresenter> shopCityPresenterProvider) {
        return new NewStore4sActivity_MembersInjector(storePresenterProvider, shopCityPresenterProvider);
    }

    @Override
    public void injectMembers(NewStore4sActivity instance) {

        // Whether get() returns a new or a shared presenter depends on the scope of the provider's
        // binding.
        injectPresenter(instance, storePresenterProvider.get());
        injectShopCityListPresenter(instance, shopCityPresenterProvider.get());
    }

    public static void injectPresenter(NewStore4sActivity instance, NewStore4sPresenter storePresenter) {
        instance.storePresenter = storePresenter;
    }

    public static void injectShopCityListPresenter(NewStore4sActivity instance, ShopCityListPresenter shopCityPresenter) {
        instance.shopCityPresenter = shopCityPresenter;
    }
}
