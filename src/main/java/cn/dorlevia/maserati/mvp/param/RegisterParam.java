package cn.dorlevia.maserati.mvp.param;

/**
 * RegisterParam
 */
public class RegisterParam {
    public String phone;
    public String password;
    public String code;

    /**
     * This class has no token field, because it does not extend TokenParam. The server checks the
     * code against the one it sent to the phone.
     */
    public RegisterParam(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

}
