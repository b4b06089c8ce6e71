/*
 * Wraps a list of NewsItem entries, with no count or paging fields.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class NewsItemInfo {

    public List<NewsItem> list;
}
