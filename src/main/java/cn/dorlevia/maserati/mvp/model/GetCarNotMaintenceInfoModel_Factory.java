/*
 * Dagger factory for GetCarNotMaintenceInfoModel: create() returns a single shared factory, and
 * each get() constructs a fresh model, which runs its own injection.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetCarNotMaintenceInfoModel_Factory implements Factory<GetCarNotMaintenceInfoModel> {
    private static final GetCarNotMaintenceInfoModel_Factory INSTANCE = new GetCarNotMaintenceInfoModel_Factory();

    @Override
    public GetCarNotMaintenceInfoModel get() {
        return new GetCarNotMaintenceInfoModel();
    }

    public static GetCarNotMaintenceInfoModel_Factory create() {
        return INSTANCE;
    }
}
