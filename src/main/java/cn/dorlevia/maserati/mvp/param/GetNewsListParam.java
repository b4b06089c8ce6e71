/*
 * Carries type_id, search_value, shop_id and page_num as strings, with page_size fixed at "20"; it
 * has no token field.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * GetNewsListParam
 */
public class GetNewsListParam {
    public String type_id;
    public String search_value;
    public String page_num;
    public String page_size;
    public String shop_id;

    /**
     * page_num is the first argument, ahead of type_id, so the argument order does not match the
     * field order.
     */
    public GetNewsListParam(String page_num, String type_id, String search_value, String shop_id) {
        this.type_id = type_id;
        this.search_value = search_value;
        this.page_num = page_num;
        this.page_size = "20";
        this.shop_id = shop_id;
    }

}
