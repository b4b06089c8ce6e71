package cn.dorlevia.maserati.mvp.param;

import java.io.Serializable;

/**
 * FindPwdParam
 */
public class FindPwdParam implements Serializable {
    public String phone;
    public String password;

    /**
     * This class has no token field, because it does not extend TokenParam.
     */
    public FindPwdParam(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
