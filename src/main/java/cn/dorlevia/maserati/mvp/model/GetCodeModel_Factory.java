/*
 * Dagger factory for GetCodeModel: one static factory instance is shared through create(), and
 * get() makes a new model per call.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class GetCodeModel_Factory implements Factory<GetCodeModel> {
    private static final GetCodeModel_Factory INSTANCE = new GetCodeModel_Factory();

    @Override
    public GetCodeModel get() {
        return new GetCodeModel();
    }

    public static GetCodeModel_Factory create() {
        return INSTANCE;
    }
}
