/*
 * Holds a list of entries, each with an id, title, date, content, shop and brand ids, and a list
 * of media items. Only ImageData is Serializable.
 */
package cn.dorlevia.maserati.mvp.model;

import java.io.Serializable;
import java.util.List;

public class ZoneInfo {

    public List<ZoneData> list;

    public static class ZoneData {
        public long id;
        public String title;
        public String date;
        public String content;
        public List<ImageData> image;
        public long shop_id;
        public long brand_id;
    }

    public static class ImageData implements Serializable{
        public int type;
        public String type_text;
        public String image;
        public String video;
    }
}
