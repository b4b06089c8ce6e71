/*
 * Serializable coupon: id, type and its text, content, car id, vin and status text.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class CouponInfo implements Serializable {

    public long id;
    public String type;
    public String type_text;
    public String content;
    public long car_id;
    public String vin;
    public String status_text;
}
