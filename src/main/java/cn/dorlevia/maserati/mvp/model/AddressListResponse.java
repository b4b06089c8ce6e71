/*
 * Response envelope for the address list: a BaseResponse whose payload is ListData, which holds
 * the AddressInfo entries.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.AddressInfo;

import java.util.List;

public class AddressListResponse extends BaseResponse<AddressListResponse.ListData> {
    public static class ListData {
        public List<AddressInfo> list;
    }
}
