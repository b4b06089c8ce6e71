/*
 * Activity page: a total count and NewsActivityItem entries, each with an activity_id, a list
 * image, title, content, end time and publish date.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

/**
 * @Description 活动列表
 */
public class NewsActivityList {
    public List<NewsActivityItem> list;
    public int total;

    public static class NewsActivityItem {

        public long activity_id;

        public String app_list_img1;
        public String title;
        public String content;
        public String activity_end_time;
        public String public_date;
    }
}
