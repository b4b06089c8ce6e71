/*
 * Dagger factory for MyCouponModel: create() returns one shared factory instance, and every get()
 * constructs a new model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class MyCouponModel_Factory implements Factory<MyCouponModel> {
    private static final MyCouponModel_Factory INSTANCE = new MyCouponModel_Factory();

    @Override
    public MyCouponModel get() {
        return new MyCouponModel();
    }

    public static MyCouponModel_Factory create() {
        return INSTANCE;
    }
}
