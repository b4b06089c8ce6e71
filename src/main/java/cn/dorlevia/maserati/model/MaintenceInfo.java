/*
 * Record with order number, appointment id, shop name, booking date, float shop coordinates,
 * status and status text.
 */
package cn.dorlevia.maserati.model;

public class MaintenceInfo {
    public String order_number;
    public String make_appointment_id;
    public String shop_name;
    public String book_date;
    public float shop_lat;
    public float shop_lon;
    public String status;
    public String status_text;
}
