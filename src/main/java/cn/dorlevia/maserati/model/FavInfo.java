/*
 * Favorite entry: id, title, url, image, creating user id, creation time, about_id and type, all
 * as Strings except id. toString quotes every String field, so an unset one prints as 'null'; for
 * example, a fresh instance prints id=0, title='null'.
 */
package cn.dorlevia.maserati.model;

public class FavInfo {
    public long id;
    public String title;

    public String url;
    public String image;
    public String create_user_id;
    public String create_time;
    public String about_id;
    public String type;

    @Override
    public String toString() {
        return "FavInfo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", image='" + image + '\'' +
                ", create_user_id='" + create_user_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", about_id='" + about_id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
