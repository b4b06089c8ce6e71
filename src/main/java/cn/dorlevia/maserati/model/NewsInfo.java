/*
 * Pairs a NewsInfoList.NewsInfo article with its own comment_count, separate from the
 * comment_count field inside the article.
 */
package cn.dorlevia.maserati.model;

public class NewsInfo {

    public NewsInfoList.NewsInfo info;
    public int comment_count;

}
