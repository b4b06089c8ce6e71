/*
 * Serializable comment with id, type, about_id, text, audit value, creator and timestamp, plus a
 * list of Reply objects. toString leaves reply_list out, so logged comments never show their
 * replies.
 */
package cn.dorlevia.maserati.model;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {

    public long id;
    public String type;
    public String about_id;
    public String info;
    public String audit;
    public String create_time;
    public String create_user;
    public String user;

    public List<Reply> reply_list;

    @Override
    public String toString() {
        return "CommentInfo{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", about_id='" + about_id + '\'' +
                ", info='" + info + '\'' +
                ", audit='" + audit + '\'' +
                ", create_time='" + create_time + '\'' +
                ", create_user='" + create_user + '\'' +
                ", user='" + user + '\'' +
                '}';
    }

    public static class Reply implements Serializable {
        public long id;
        public long about_id;
        public String type;
        public String create_time;
        public String create_user;
        public String audit;
        public String user;
        public String info;

        /**
         * Sets only info and user; id and about_id stay 0 and the other strings null. Reply
         * declares no no-argument constructor.
         */
        public Reply(String info, String user) {
            this.info = info;
            this.user = user;
        }
    }
}
