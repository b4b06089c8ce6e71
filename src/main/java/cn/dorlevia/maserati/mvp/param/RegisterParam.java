package cn.dorlevia.maserati.mvp.param;

/**
 * RegisterParam
 */
public class RegisterParam {
    public String phone;
    public String password;

    /**
     * This class has no token field, because it does not extend TokenParam.
     */
    public RegisterParam(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

}
