/*
 * Carries a phone and a password; it implements Serializable itself and so has no token field.
 */
package cn.dorlevia.maserati.mvp.param;

import java.io.Serializable;

/**
 * LoginParam
 */
public class LoginParam implements Serializable {
    public String phone;
    public String password;

    public LoginParam(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
