package cn.dorlevia.maserati.mvp.param;

import java.io.Serializable;

/**
 * FindPwdParam
 */
public class FindPwdParam implements Serializable {
    public String phone;
    public String password;
    public String code;

    /**
     * This class has no token field, because it does not extend TokenParam. The server checks the
     * code against the one it sent to the phone.
     */
    public FindPwdParam(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
