/*
 * Dagger factory for GetPayListModel: create() returns one shared factory object, and every get()
 * constructs a separate model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetPayListModel_Factory implements Factory<GetPayListModel> {
    private static final GetPayListModel_Factory INSTANCE = new GetPayListModel_Factory();

    @Override
    public GetPayListModel get() {
        return new GetPayListModel();
    }

    public static GetPayListModel_Factory create() {
        return INSTANCE;
    }
}
