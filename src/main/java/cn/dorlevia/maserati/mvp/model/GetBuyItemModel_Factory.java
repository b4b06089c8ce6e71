/*
 * Dagger factory for GetBuyItemModel: create() returns one shared stateless factory instance, and
 * each get() builds a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetBuyItemModel_Factory implements Factory<GetBuyItemModel> {
    private static final GetBuyItemModel_Factory INSTANCE = new GetBuyItemModel_Factory();

    @Override
    public GetBuyItemModel get() {
        return new GetBuyItemModel();
    }

    public static GetBuyItemModel_Factory create() {
        return INSTANCE;
    }
}
