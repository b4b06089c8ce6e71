/*
 * Carries a page_num string with page_size fixed at "20", plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * PageParam
 */
public class PageParam extends TokenParam {
    public String page_num;
    public String page_size;

    public PageParam(String page_num) {
        this.page_num = page_num;
        this.page_size = "20";
    }

}
