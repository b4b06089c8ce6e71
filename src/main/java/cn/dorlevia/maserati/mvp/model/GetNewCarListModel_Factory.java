/*
 * Dagger factory for GetNewCarListModel: create() hands back the one shared factory, and each
 * get() returns a newly constructed model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetNewCarListModel_Factory implements Factory<GetNewCarListModel> {
    private static final GetNewCarListModel_Factory INSTANCE = new GetNewCarListModel_Factory();

    @Override
    public GetNewCarListModel get() {
        return new GetNewCarListModel();
    }

    public static GetNewCarListModel_Factory create() {
        return INSTANCE;
    }
}
