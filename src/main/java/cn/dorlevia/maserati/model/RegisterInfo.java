/*
 * Phone, token and user_id strings, the same fields as LoginInfo.
 */
package cn.dorlevia.maserati.model;

public class RegisterInfo {

    public String phone;
    public String token;
    public String user_id;
}
