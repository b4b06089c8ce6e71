/*
 * Dagger factory for IndexModel: create() shares one static factory, and get() constructs a new
 * model on every call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class IndexModel_Factory implements Factory<IndexModel> {
    private static final IndexModel_Factory INSTANCE = new IndexModel_Factory();

    @Override
    public IndexModel get() {
        return new IndexModel();
    }

    public static IndexModel_Factory create() {
        return INSTANCE;
    }
}
