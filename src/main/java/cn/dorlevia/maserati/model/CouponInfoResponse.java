/*
 * Holds a list of CouponInfo with no count or paging fields.
 */
package cn.dorlevia.maserati.model;

import java.util.List;

public class CouponInfoResponse {

    public List<CouponInfo> list;
}
