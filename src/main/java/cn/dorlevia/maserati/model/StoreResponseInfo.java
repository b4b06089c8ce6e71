/*
 * Serializable store page with two StoreInfo lists, list and all, plus an int page_size and total;
 * this class does nothing to relate the two lists.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;
import java.util.List;

public class StoreResponseInfo implements Serializable{

    public List<StoreInfo> list;
    public List<StoreInfo> all;
    public int page_size;
    public int total;

    /**
     * One shop with float lon and lat, int stars and is_recommend, and brand_id as a String;
     * ReservationRecordInfo embeds one as its shop.
     */
    public static class StoreInfo implements Serializable {
        public long id;
        public String image;
        public String name;
        public String address;
        public float lon, lat;
        public int stars, is_recommend;
        public String phone, city_code, city, province_code;
        public String brand_id;

        /**
         * Leaves out is_recommend, city_code and province_code.
         */
        @Override
        public String toString() {
            return "StoreInfo{" +
                    "id=" + id +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", address='" + address + '\'' +
                    ", lon=" + lon +
                    ", lat=" + lat +
                    ", stars=" + stars +
                    ", phone='" + phone + '\'' +
                    ", city='" + city + '\'' +
                    ", brand_id='" + brand_id + '\'' +
                    '}';
        }
    }
}
