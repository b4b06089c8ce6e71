/*
 * Carries an about_id and an info text, with type fixed to an empty string, plus the inherited
 * token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * AddCommentInfoParam
 */
public class AddCommentInfoParam extends TokenParam {
    public String type = "";
    public String about_id;
    public String info;

    public AddCommentInfoParam(String about_id, String info) {
        this.about_id = about_id;
        this.info = info;
    }
}
