/*
 * Phone, token and user_id strings, the same fields as RegisterInfo.
 */
package cn.dorlevia.maserati.model;

public class LoginInfo {

    public String phone;
    public String token;
    public String user_id;

}
