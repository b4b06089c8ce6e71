/*
 * Maintenance record strings: order number, date, shop, content, status and status text.
 */
package cn.dorlevia.maserati.model;

public class MaintenceRecordInfo {

    public String order_number;
    public String maint_date;
    public String shop;
    public String maint_content;
    public String status;
    public String status_text;
}
