/*
 * Serializable purchasable item: id, description, float money, days, stock quantity, status with
 * its text, type with its text, code, title and three image strings.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class BuyItemInfo implements Serializable {

    public long id;

    public String info;
    public String create_time;
    public float money;
    public int days;
    public int stock_quantity;
    public int status;

    public String type;
    public String type_text;
    public String code;
    public String title;

    public String image1;
    public String image2;
    public String image3;
    public String status_text;
}
