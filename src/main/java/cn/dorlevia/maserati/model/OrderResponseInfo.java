/*
 * One page of OrderInfo with an int total and page_size.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class OrderResponseInfo {

    public int total;
    public int page_size;

    public List<OrderInfo> list;
}
