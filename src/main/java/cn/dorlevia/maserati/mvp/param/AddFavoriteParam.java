/*
 * Carries an item's about_id, title, url and image, plus a type string that TypeTokenParam stores
 * next to the inherited token.
 */
package cn.dorlevia.maserati.mvp.param;

/**
 * AddFavoriteParam
 */
public class AddFavoriteParam extends TypeTokenParam {
    public String about_id;
    public String title;
    public String url; //网址
    public String image;

    public AddFavoriteParam(String type, String about_id, String title, String url, String image) {
        super(type);
        this.about_id = about_id;
        this.title = title;
        this.url = url;
        this.image = image;
    }
}
