/*
 * Dagger factory for MaintRecordModel: create() returns a single static factory, and every get()
 * constructs a separate model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class MaintRecordModel_Factory implements Factory<MaintRecordModel> {
    private static final MaintRecordModel_Factory INSTANCE = new MaintRecordModel_Factory();

    @Override
    public MaintRecordModel get() {
        return new MaintRecordModel();
    }

    public static MaintRecordModel_Factory create() {
        return INSTANCE;
    }
}
