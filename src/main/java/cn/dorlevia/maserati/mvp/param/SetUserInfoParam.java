/*
 * Carries a user's profile strings (name, city, email, industry, nickname, address and id_number)
 * plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * SetUserInfoParam
 */
public class SetUserInfoParam extends TokenParam{

    public String name;
    public String city;
    public String email;
    public String industry;
    public String nickname;
    public String address;
    public String id_number;

    /**
     * nickname is the last argument, after id_number, which differs from the field order, so
     * callers must pass it last.
     */
    public SetUserInfoParam(String name, String city, String email, String industry
            , String address, String id_number, String nickname) {
        this.name = name;
        this.city = city;
        this.email = email;
        this.industry = industry;
        this.nickname = nickname;
        this.address = address;
        this.id_number = id_number;
    }
}
