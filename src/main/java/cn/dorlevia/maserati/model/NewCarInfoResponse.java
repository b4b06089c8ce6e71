/*
 * One page of NewCarInfo with an int page_size and total.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class NewCarInfoResponse {
    public List<NewCarInfo> list;
    public int page_size;
    public int total;
}
