/*
 * Serializable vehicle detail holding one AppointmentDetail. That detail holds a list of
 * Appointment entries and one NextMaint. NextMaint repeats car fields such as image, name, model,
 * vin, produced, sale_date, brand_id and number. It adds maintenance data such as distance,
 * content and days.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;
import java.util.List;

public class VehicleDetail implements Serializable {

    public long id;
    public long brand_id; //车辆品牌id
    public String image;
    public String name;
    public String produced;
    public String model;
    public String vin;
    public String number;
    public String sale_date; //上市日期

    public AppointmentDetail appointment_detail; //车辆预约记录

    public static class NextMaint implements Serializable { //下次保养介绍
        public String image;
        public String name;
        public String model;
        public String vin;
        public String produced;
        public String sale_date;
        public long brand_id;
        public String number;

        public long car_maintain_id;
        public long car_id;
        public long distance;
        public String content;
        public long days; //距离保养天数
        public long maintain_log_id;
        public int is_del;

        public String flag;
        public long car_owner_id;
        public String color;
        public String end_date;
        public String car_name;
        public String maintain_log_create_time;
    }

    public static class Appointment implements Serializable { //预约
        public int is_del;
        public long maintain_log_id;
        /**
         * An int here, while NextMaint declares car_maintain_id as long; values beyond the int
         * range fit only there.
         */
        public int car_maintain_id;
        public String image;
        public String vin;
        public String model;
        public String produced;
        public String number;
        public String sale_date;
        public String flag;

        public long car_id;
        public String end_date;
    }

    /**
     * Keeps status, shop_lat, shop_lon and validityLimit as Strings, so readers must parse them,
     * unlike ReserveDetail, which stores float coordinates and a long validityLimit.
     */
    public static class AppointmentDetail implements Serializable {
        public String book_date;
        public String shop_lat;
        public String shop_lon;
        public String shop_name;
        public String maint_content;
        public String make_appointment_id;
        public String status;
        public String validityLimit;

        public List<Appointment> appointmetn;
        public NextMaint nextMaint;
        public int maintLeft;
        public String status_text;
    }
}
