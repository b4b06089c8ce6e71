/*
 * Holds the paging and filter values for an activity-list request as public fields. page_size
 * starts at 10 and is not set by the constructor, so it stays 10 unless changed afterwards.
 */
package cn.dorlevia.maserati.mvp.model;

public class GetActivityListParam {

    public int  page_size = 10;
    public int  page_num;
    public String shop_id;
    public String brand_id;
    public String city_code;
    public int  activity_type;

    public GetActivityListParam(int page_num, String shop_id, String brand_id, String city_code, int activity_type) {
        this.page_num = page_num;
        this.shop_id = shop_id;
        this.brand_id = brand_id;
        this.city_code = city_code;
        this.activity_type = activity_type;
    }
}
