/*
 * Dagger factory for GetVehiclesModel: create() returns the single shared factory, and each get()
 * builds a fresh model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetVehiclesModel_Factory implements Factory<GetVehiclesModel> {
    private static final GetVehiclesModel_Factory INSTANCE = new GetVehiclesModel_Factory();

    @Override
    public GetVehiclesModel get() {
        return new GetVehiclesModel();
    }

    public static GetVehiclesModel_Factory create() {
        return INSTANCE;
    }
}
