/*
 * Carries an about_id and a page_num for a paged read, with page_size fixed at the string "10",
 * plus the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * CommentsInfoParam
 */
public class CommentsInfoParam extends TokenParam {
    public String about_id;
    public String page_size;
    public String page_num;

    public CommentsInfoParam(String about_id, String page_num) {
        this.about_id = about_id;
        this.page_size = "10";
        this.page_num = page_num;
    }
}
