/*
 * Dagger factory for MsgListModel: create() hands out the single static factory, and each get()
 * builds a fresh model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class MsgListModel_Factory implements Factory<MsgListModel> {
    private static final MsgListModel_Factory INSTANCE = new MsgListModel_Factory();

    @Override
    public MsgListModel get() {
        return new MsgListModel();
    }

    public static MsgListModel_Factory create() {
        return INSTANCE;
    }
}
