package cn.dorlevia.maserati.model;

import java.util.List;

/**
 * One page of CommentInfo results with an int total and a String page_size; toString prints each
 * list element through CommentInfo.toString.
 */
public class CommentInfoResponse {

    public List<CommentInfo> list;

    public int total;
    public String page_size;

    @Override
    public String toString() {
        return "CommentInfoResponse{" +
                "list=" + list +
                ", total=" + total +
                ", page_size='" + page_size + '\'' +
                '}';
    }
}
