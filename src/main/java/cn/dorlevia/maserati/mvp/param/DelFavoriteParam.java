/*
 * Carries one about_id string plus the token inherited from TokenParam.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * DelFavoriteParam
 */
public class DelFavoriteParam extends TokenParam {
    public String about_id;

    public DelFavoriteParam(String about_id) {
        this.about_id = about_id;
    }
}
