/*
 * User profile strings, plus three float money amounts and an int is_messages_read value.
 */
package cn.dorlevia.maserati.model;

public class UserInfo {

    public String nickname;
    public String head_image;
    public String address;
    public String industry;
    public String email;
    public String city;
    public String id_number;
    public String name;
    public String level;

    public float in_money, out_money, money;
    public int is_messages_read;
}
