/*
 * Dagger factory for MaintenceModel: create() returns one shared factory, and get() makes a new
 * model for each call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class MaintenceModel_Factory implements Factory<MaintenceModel> {
    private static final MaintenceModel_Factory INSTANCE = new MaintenceModel_Factory();

    @Override
    public MaintenceModel get() {
        return new MaintenceModel();
    }

    public static MaintenceModel_Factory create() {
        return INSTANCE;
    }
}
