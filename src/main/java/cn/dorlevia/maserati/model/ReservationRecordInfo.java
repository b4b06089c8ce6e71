/*
 * Reservation record: int status and its text, booking date and slot, distance as text, owner, car
 * and maintenance-log ids, one image, and an embedded StoreInfo shop.
 */
package cn.dorlevia.maserati.model;

public class ReservationRecordInfo {

    public long id;
    public String create_time;
    public int status;
    public String order_number;
    public String book_date;
    public String date_slot;
    public String distance;
    public long car_owner_id;
    public long car_id;
    public long car_maintain_log_id;
    public String order_img1;
    public String info;
    public String status_text;

    public StoreResponseInfo.StoreInfo shop;

}
