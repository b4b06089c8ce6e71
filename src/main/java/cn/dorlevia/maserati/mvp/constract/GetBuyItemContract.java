/*
 * Declares item buying and mall ordering. getBuyItemList and getMallBuyItemList each emit a list
 * of BuyItemInfo, and buyItem takes an item id as a String. Mall orders take a long item id, an
 * int quantity, an int payType and an address id. The Model splits them into a WeChat call that
 * wraps a WechatPayInfo and an Ali call whose payload is a String.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface GetBuyItemContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<BuyItemInfo>>> getBuyItemList();

        Observable<BaseResponse> buyItem(String id);

        Observable<BaseResponse<List<BuyItemInfo>>> getMallBuyItemList();

        /**
         * Both order calls take the same four parameters, payType included, so a presenter can
         * pass its own arguments through unchanged to whichever call it picks.
         */
        Observable<BaseResponse<WechatPayInfo>> createMallOrderWithWeChat(long itemId, int quantity, int payType, String addressId);

        Observable<BaseResponse<String>> createMallOrderWithAli(long itemId, int quantity, int payType, String addressId);


    }

    interface View extends BaseView {
        void getBuyItemListSuccess(List<BuyItemInfo> buyItems);

        void buyItemSuccess();

        void getUserAddressListSuccess(List<AddressInfo> addresses);

        void createWechatOrderSuccess(WechatPayInfo.WechatPay orderInfo);

        void createAliOrderSuccess(String orderInfo);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getBuyItemList();

        Subscription buyItem(String id);

        Subscription getMallBuyItemList();

        /**
         * One presenter call serves both payment routes; the view gets either
         * createWechatOrderSuccess or createAliOrderSuccess, as payType picks.
         */
        Subscription createMallOrder(long itemId, int quantity, int payType, String addressId);

    }
}
