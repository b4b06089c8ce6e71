/*
 * Carries a brand_id and an int page_num, with page_size fixed at 20; it has no token field.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * GetNewCarListParam
 */
public class GetNewCarListParam {
    public String brand_id;
    public int page_num;
    public int page_size;

    public GetNewCarListParam(String brand_id, int page_num) {
        this.brand_id = brand_id;
        this.page_num = page_num;
        this.page_size = 20;
    }
}
