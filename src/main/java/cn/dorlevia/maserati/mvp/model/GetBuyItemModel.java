/*
 * Covers purchase flows: listing buyable items from two catalogues, buying by item id, and
 * creating mall orders paid through the WeChat or the Ali endpoint. The list calls differ only in
 * the type string sent in TypeTokenParam, "2" or "3". The mall orders build a raw map with the
 * token from Preferences, turn numbers into strings and fix pay_type per method.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.param.IdTokenParam;
import cn.dorlevia.maserati.mvp.param.TypeTokenParam;
import cn.dorlevia.maserati.utils.Preferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetBuyItemModel implements GetBuyItemContract.Model {
    @Inject
    public GetBuyItemModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<BuyItemInfo>>> getBuyItemList() {
        // Type "2" selects this list, and getMallBuyItemList sends "3" to the same getBuyItemList
        // endpoint.
        return RetrofitUtils.getDefaultApi().getBuyItemList(RequestUtil.request(new TypeTokenParam("2"))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<List<BuyItemInfo>>> getMallBuyItemList() {
        return RetrofitUtils.getDefaultApi().getBuyItemList(RequestUtil.request(new TypeTokenParam("3"))).compose(RxUtils.io_main());
    }

    /**
     * Buying an item is keyed by the item id plus the token.
     */
    @Override
    public Observable<BaseResponse> buyItem(String itemId) {
        return RetrofitUtils.getDefaultApi().buyItem(RequestUtil.request(new IdTokenParam(itemId))).compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<WechatPayInfo>> createMallOrderWithWeChat(long itemId, int quantity, int payType, String addressid) {
        Map param = new HashMap();
        param.put("token", Preferences.getToken());
        // Numbers are turned into strings by concatenation, so item 42 with quantity 3 goes out as
        // "42" and "3".
        param.put("item_id", itemId + "");
        param.put("quantity", quantity + "");
        // The value is tied to the method, "1" here and "2" in createMallOrderWithAli, rather than
        // taken from the payType argument.
        param.put("pay_type", "1");
        param.put("address_id", addressid);
        return RetrofitUtils.getDefaultApi().buyItemWithWechat(RequestUtil.request(param))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<String>> createMallOrderWithAli(long itemId, int quantity, int payType, String addressid) {
        Map param = new HashMap();
        param.put("token", Preferences.getToken());
        param.put("item_id", itemId + "");
        param.put("quantity", quantity + "");
        // Apart from pay_type and the endpoint, this map is built the same way as the WeChat one,
        // so changes to the keys belong in both methods.
        param.put("pay_type", "2");
        param.put("address_id", addressid);
        return RetrofitUtils.getDefaultApi().buyItemWithAli(RequestUtil.request(param)).compose(RxUtils.io_main());
    }

}
