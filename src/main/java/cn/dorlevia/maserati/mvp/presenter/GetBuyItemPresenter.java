/*
 * Drives the shop and purchase flow: loading item lists, buying an item, creating a paid mall
 * order and loading the user's saved addresses. Each public method subscribes to an observable
 * from GetBuyItemModel or AddressModel and returns the Subscription. Anonymous observers send
 * failures to view.showError and results to the matching view callback. The list and buy calls
 * also hide the view's loading indicator in onFinish. The view field is the state every callback
 * reads; attachView sets it and detachView clears it.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.model.AddressListResponse;
import cn.dorlevia.maserati.mvp.model.AddressModel;
import cn.dorlevia.maserati.mvp.model.GetBuyItemModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GetBuyItemPresenter implements GetBuyItemContract.Presenter {

    GetBuyItemContract.View view;
    @Inject
    GetBuyItemModel model;
    /**
     * A second injected model, used only by getAddressList.
     */
    @Inject
    AddressModel addressModel;

    @Inject
    public GetBuyItemPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getBuyItemList() {
        return model.getBuyItemList()
                .subscribe(new CommonObserver<BaseResponse<List<BuyItemInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<BuyItemInfo>> response) {
                        if (response.data != null) {
                            view.getBuyItemListSuccess(response.data);
                        }
                    }

                    // Calls the base observer's finish handling first and then hides the loading
                    // indicator that the view showed for this request.
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public Subscription getMallBuyItemList() {
        return model.getMallBuyItemList()
                .subscribe(new CommonObserver<BaseResponse<List<BuyItemInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<BuyItemInfo>> response) {
                        // Unlike getBuyItemList, this success path also checks that a view is
                        // still attached before it delivers the list.
                        if (response.data != null && view != null) {
                            view.getBuyItemListSuccess(response.data);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        view.hideLoading();
                    }
                });
    }

    /**
     * The product id is passed to the model unchanged. buyItemSuccess fires only when the response
     * carries non-null data, so a reply without data ends with just hideLoading.
     */
    @Override
    public Subscription buyItem(String productId) {
        return model.buyItem(productId)
                .subscribe(new CommonObserver<BaseResponse>() {
                    @Override
                    protected void onFail(ApiException e) {
                        view.showError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        if (response.data != null) {
                            view.buyItemSuccess();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void attachView(GetBuyItemContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    // 支付方式 type: 1: 微信, 2: 支付宝
    @Override
    public Subscription createMallOrder(long productId, int count, int type, String addressId) {
        // Payment type 2 sends the order through the Alipay request. Its string result is passed
        // as-is to createAliOrderSuccess.
        if (type == 2) {
            return model.createMallOrderWithAli(productId, count, type, addressId)
                    .subscribe(new CommonObserver<BaseResponse<String>>() {
                        @Override
                        protected void onFail(ApiException e) {
                            // Every callback in the order and address paths checks view, because a
                            // request can finish after detachView has set it to null.
                            if (view != null) {
                                view.showError(e);
                            }
                        }

                        @Override
                        protected void onSuccess(BaseResponse<String> response) {
                            if (view != null) {
                                view.createAliOrderSuccess(response.data);
                            }
                        }
                    });
        } else if (type == 1) {
            // Payment type 1 uses the WeChat request. Only the result field of the returned pay
            // info reaches the view.
            return model.createMallOrderWithWeChat(productId, count, type, addressId)
                    .subscribe(new CommonObserver<BaseResponse<WechatPayInfo>>() {
                        @Override
                        protected void onFail(ApiException e) {
                            if (view != null) {
                                view.showError(e);
                            }
                        }

                        @Override
                        protected void onSuccess(BaseResponse<WechatPayInfo> response) {
                            if (view != null) {
                                // This reads response.data.result, so the response data must be
                                // non-null for this step.
                                view.createWechatOrderSuccess(response.data.result);
                            }
                        }
                    });
        }
        // Any other type value starts no request and returns null, so callers must handle a null
        // Subscription.
        return null;
    }

    /**
     * Uses a raw CommonObserver, so the response arrives typed only as BaseResponse and has to be
     * cast below.
     */
    public Subscription getAddressList() {
        return addressModel.getUserAddressList().subscribe(new CommonObserver() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // Assumes the address request answers with an AddressListResponse; the cast moves
                // the list access into handleAddressList.
                handleAddressList((AddressListResponse) response);
            }

            @Override
            protected void onFail(ApiException e) {
                if (view != null) {
                    view.showError(e);
                }
            }

            protected void handleAddressList(AddressListResponse data) {
                if (view != null) {
                    // Passes the nested list inside the response's data to the view.
                    view.getUserAddressListSuccess(data.data.list);
                }
            }
        });
    }
}
