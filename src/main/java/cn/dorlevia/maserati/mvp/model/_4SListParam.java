/*
 * Plain holder for the store-list request. NewStore4sModel fills its four public fields from its
 * own arguments, in the same order.
 */
package cn.dorlevia.maserati.mvp.model;

public class _4SListParam {
    public int page_num;
    public String city_code;
    public String brand_id;
    public String type;

    public _4SListParam(int page_num, String city_code, String brand_id, String type) {
        this.page_num = page_num;
        this.city_code = city_code;
        this.brand_id = brand_id;
        this.type = type;
    }
}
