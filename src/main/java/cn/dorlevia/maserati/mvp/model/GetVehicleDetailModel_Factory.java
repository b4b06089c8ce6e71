/*
 * Dagger factory for GetVehicleDetailModel: create() always yields the same static factory, and
 * get() creates a new model each time it is called.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetVehicleDetailModel_Factory implements Factory<GetVehicleDetailModel> {
    private static final GetVehicleDetailModel_Factory INSTANCE = new GetVehicleDetailModel_Factory();

    @Override
    public GetVehicleDetailModel get() {
        return new GetVehicleDetailModel();
    }

    public static GetVehicleDetailModel_Factory create() {
        return INSTANCE;
    }
}
