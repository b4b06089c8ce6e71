/*
 * Dagger factory for LoginModel: create() returns one shared factory, and each get() returns a
 * newly built model.
 */
package cn.dorlevia.maserati.mvp.model;

import dagger.internal.Factory;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private static final LoginModel_Factory INSTANCE = new LoginModel_Factory();

    @Override
    public LoginModel get() {
        return new LoginModel();
    }

    public static LoginModel_Factory create() {
        return INSTANCE;
    }
}
