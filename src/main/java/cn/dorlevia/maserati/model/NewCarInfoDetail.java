/*
 * Serializable full detail of a new car, with specifications, location names, brand and shop ids,
 * and is_favorite as a String. The same twelve image_trim_* names appear twice: as flat fields
 * here and again inside the nested Img. Img also has its own image field. Code that reads trim
 * images must choose which copy it fills or reads.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;

public class NewCarInfoDetail implements Serializable{

    public long id;
    public String name;
    public String model;
    public String image;
    public String produced;
    public String grade;
    public String is_favorite;
    public Img img;

    public String engine, power, use_oil, size, number, model_level, content, drive_gear_box, body_type;
    public String image_trim_before, image_trim_after, image_trim_left, image_trim_right, image_trim_top, image_trim_bottom, image_trim_b_after, image_trim_b_before, image_trim_b_bottom;
    public String image_trim_b_left, image_trim_b_right, image_trim_b_top;
    public String city_name, province_name;
    public long brand_id, shop_id;

    /**
     * Holds the same twelve image_trim_* strings as the outer class, plus an image of its own.
     */
    public static class Img implements Serializable {
        public String image_trim_before, image_trim_after;
        public String image_trim_b_after, image_trim_b_before;
        public String image_trim_top, image_trim_bottom, image_trim_left, image_trim_right, image;
        public String image_trim_b_top, image_trim_b_bottom, image_trim_b_left, image_trim_b_right;
    }

}
