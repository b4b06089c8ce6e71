package cn.dorlevia.maserati.model;

import java.io.Serializable;
import java.util.List;

/**
 * Page of news articles: a total count plus a list of the nested Serializable NewsInfo. That
 * nested class shares its simple name with the top-level NewsInfo in the same package. Inside this
 * class the short name means the nested type, so List<NewsInfo> holds articles. Other files must
 * write NewsInfoList.NewsInfo, as the top-level NewsInfo does.
 */
public class NewsInfoList {

    public int total;
    public List<NewsInfo> list;

    public static class NewsInfo implements Serializable {

        public long id;
        public String web_news_type_id;
        public String title;
        public String img1;
        public String img2;
        public String img3;
        public String subtitle;
        public String describe;
        public String seo_key;
        public String info;
        public String public_date;
        public String author;
        public String create_user;
        public String create_time;
        public String update_user;
        public String update_time;
        public int order_num;
        public String remark;
        public String flag;
        public String templet;
        public String nav_index;
        public int is_video;
        public String video_url;
        public String is_favorite;
        public int comment_count;
        public int forward_count;
        public int favorite_count;
        public String activity_type;
        public String display_type;
        public String activity_end_time;

        /**
         * The only constructor, so instances need an id, a title and one image, which is stored as
         * img1. img2, img3 and every other String stay null, and the counters stay 0.
         */
        public NewsInfo(long id, String title, String img) {
            this.id = id;
            this.title = title;
            this.img1 = img;
        }

        /**
         * Prints every field except forward_count and favorite_count. For example, new NewsInfo(7,
         * "A", "x.png") prints id=7, title='A', img1='x.png', 'null' for the other strings and 0
         * for the numbers.
         */
        @Override
        public String toString() {
            return "NewsInfo{" +
                    "id=" + id +
                    ", web_news_type_id='" + web_news_type_id + '\'' +
                    ", title='" + title + '\'' +
                    ", img1='" + img1 + '\'' +
                    ", img2='" + img2 + '\'' +
                    ", img3='" + img3 + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", describe='" + describe + '\'' +
                    ", seo_key='" + seo_key + '\'' +
                    ", info='" + info + '\'' +
                    ", public_date='" + public_date + '\'' +
                    ", author='" + author + '\'' +
                    ", create_user='" + create_user + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_user='" + update_user + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", order_num=" + order_num +
                    ", remark='" + remark + '\'' +
                    ", flag='" + flag + '\'' +
                    ", templet='" + templet + '\'' +
                    ", nav_index='" + nav_index + '\'' +
                    ", is_video=" + is_video +
                    ", video_url='" + video_url + '\'' +
                    ", is_favorite='" + is_favorite + '\'' +
                    ", comment_count=" + comment_count +
                    ", activity_type='" + activity_type + '\'' +
                    ", display_type='" + display_type + '\'' +
                    ", activity_end_time='" + activity_end_time + '\'' +
                    '}';
        }
    }
}
