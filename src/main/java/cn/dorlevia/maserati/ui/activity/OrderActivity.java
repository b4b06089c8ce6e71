/*
 * Lets the user fill in and pay for an order for the single item passed in the starting intent: it
 * shows the item, keeps a quantity of one or more with a running total, picks a delivery address
 * and submits the order with the chosen payment method. On start it registers with EventBus, has
 * the presenter injected and attached, and asks the presenter for the address list;
 * getUserAddressListSuccess picks an address, and onActivityResult replaces it when the user
 * chooses one on the address screen. submit disables the button and asks the presenter to create
 * the order, and the reply arrives in createAliOrderSuccess, createWechatOrderSuccess or
 * showError. The Alipay outcome comes back through payHandler on the main thread and the WeChat
 * outcome through onMessageEvent; a success in either closes the page.
 */
package cn.dorlevia.maserati.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.constants.GlobalConstants;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.PayResult;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：购买商品的订单填写页面
 */
public class OrderActivity extends BaseActivity implements GetBuyItemContract.View {

    /**
     * Request code for the address screen; onActivityResult accepts a result only when it carries
     * this code.
     */
    private static final int REQUEST_CODE_ADDRESS = 2194;
    /** 微信支付 */
    private static final int PAY_TYPE_WECHAT = 1;
    /** 支付宝支付 */
    private static final int PAY_TYPE_ALI = 2;

    @BindView(R.id.address_owner) TextView tvAddressOwner;
    @BindView(R.id.address_phone) TextView tvAddressPhone;
    @BindView(R.id.address) TextView tvAddressDetail;

    @BindView(R.id.iv_good) SimpleDraweeView ivGood;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.tv_price_total) TextView tvPriceTotal;

    @BindView(R.id.account_group) RadioGroup group;

    @BindView(R.id.tv_submit) Button mPaySubmit;

    @Inject GetBuyItemPresenter presenter;
    /**
     * Number of items ordered; sub keeps it at 1 or more, and add raises it by one per click.
     */
    int quantity = 1;
    /**
     * Set from the item's money in afterViewBind; refreshAmountView multiplies it by quantity for
     * the total.
     */
    float unitPrice = 0;
    /**
     * Payment method sent with the order; it starts as Alipay and changes only through the radio
     * group listener.
     */
    int payType = PAY_TYPE_ALI;

    /**
     * Address sent with the order; null until the address list arrives or the user picks one, and
     * submit will not proceed while it is null.
     */
    private AddressInfo selectedAddress;
    private static final String EXTRA_ITEM_INFO = "item_info";
    private IWXAPI wxApi;
    /**
     * Item being ordered; its id goes into the order request.
     */
    BuyItemInfo itemInfo;

    /**
     * Created during construction on the main thread, so handleMessage runs there; it receives the
     * Alipay result map that the payment thread in createAliOrderSuccess posts under what == 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2, from which PayResult reads the
                    // status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付宝支付成功");
                        // Success closes the page; on failure the page stays open, and the submit
                        // button was already re-enabled in createAliOrderSuccess, so the user can
                        // try again.
                        finish();
                    } else {
                        toast("支付宝支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; the registration lets onMessageEvent receive the
        // WeChat payment event.
        EventBus.getDefault().register(this);
        // Must come before attachView, since presenter stays null until injection.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        // The next lines read itemInfo with no null check, so the page has to be opened with the
        // item extra, as start() does.
        itemInfo = (BuyItemInfo) getIntent().getSerializableExtra(EXTRA_ITEM_INFO);

        unitPrice = itemInfo.money;
        ivGood.setImageURI(itemInfo.image1);
        tvTitle.setText(itemInfo.title);
        // Shows the initial quantity of 1 with its unit price and total.
        refreshAmountView(quantity);

        // Registering the app id here lets createWechatOrderSuccess send a pay request later
        // through the same wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(GlobalConstants.APP_ID);

        // A checked id other than the two buttons below leaves payType unchanged.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.account_ali:
                    payType = PAY_TYPE_ALI;
                    break;
                case R.id.account_wechat:
                    payType = PAY_TYPE_WECHAT;
                    break;
            }
        });
        // The reply arrives in getUserAddressListSuccess.
        presenter.getAddressList();
    }

    @OnClick(R.id.tv_add)
    public void add() {
        // Pre-increment, so the view shows the new count.
        refreshAmountView(++quantity);
    }

    @OnClick(R.id.tv_sub)
    public void sub() {
        // At 1 the decrement is refused with a toast, so the quantity never drops below 1.
        if (quantity == 1) {
            toast("最少购买一件");
            return;
        }
        refreshAmountView(--quantity);
    }

    /**
     * Example: unitPrice 12.5 and quantity 3 show "¥12.5" as the unit price and "¥37.50" as the
     * total; the unit price uses float's default text form, while the total is fixed to two
     * decimals.
     */
    private void refreshAmountView(int quantity) {
        tvAmount.setText("" + quantity);
        tvPrice.setText("¥" + unitPrice);
        tvPriceTotal.setText(String.format("¥%.2f", unitPrice * quantity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and results for other request codes are ignored,
        // which keeps the current address.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK && data != null) {
            selectedAddress = (AddressInfo) data.getSerializableExtra("address_info");
            tvAddressOwner.setText(selectedAddress.name);
            tvAddressPhone.setText(selectedAddress.phone);
            // Province, city, area and street are joined with no separator, the same way as in
            // getUserAddressListSuccess.
            tvAddressDetail.setText(selectedAddress.province_name + selectedAddress.city_name + selectedAddress.area_name + selectedAddress.address);
        }
    }

    @OnClick(R.id.rl_address_container)
    public void toAddress() {
        AddressListActivity.start(this, REQUEST_CODE_ADDRESS);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        if (isAddressSelected()) {
            // Disabling blocks repeated submissions while the request is pending; the success
            // callbacks and both showError overloads enable the button again.
            mPaySubmit.setEnabled(false);
            presenter.createMallOrder(itemInfo.id, quantity, payType, selectedAddress.id);
        }
    }

    /**
     * Shows an error toast and returns false when no address is set.
     */
    private boolean isAddressSelected() {
        if (selectedAddress == null) {
            ToastUtils.showErrorShortMessage("请完善售后信息");
            return false;
        }
        return true;
    }

    /**
     * The item travels as a serializable extra under EXTRA_ITEM_INFO, which afterViewBind reads
     * back.
     */
    public static void start(Context context, BuyItemInfo item) {
        Intent starter = new Intent(context, OrderActivity.class);
        starter.putExtra(EXTRA_ITEM_INFO, item);
        context.startActivity(starter);
    }

    @Override
    protected String getTitleText() {
        return "填写订单";
    }

    @Override
    public void getBuyItemListSuccess(List<BuyItemInfo> infoList) {

    }

    @Override
    public void buyItemSuccess() {

    }

    @Override
    public void createAliOrderSuccess(String result) {
        // Re-enabled as soon as the order string arrives, before the payment itself runs.
        mPaySubmit.setEnabled(true);
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted to payHandler to be handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderActivity.this);
            Map<String, String> result1 = alipay.payV2(result, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result1;
            payHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void createWechatOrderSuccess(WechatPayInfo.WechatPay result) {
        if (result == null) return;
        mPaySubmit.setEnabled(true);
        PayReq request = new PayReq();
        request.appId = result.appid;
        request.partnerId = result.mch_id;
        request.prepayId = result.prepay_id;
        request.nonceStr = result.nonce_str;
        request.timeStamp = result.timestamp;
        // A fixed package value; the other fields are copied from the order response.
        request.packageValue = "Sign=WXPay";
        request.sign = result.sign;
        request.extData = result.trade_type;
        // False means the request could not be handed to WeChat; a successful payment is reported
        // later through onMessageEvent.
        if (!wxApi.sendReq(request)) {
            toast("微信支付失败");
        }
    }

    /**
     * 获取所有收获地址
     *
     * @param addressList 地址数据集
     */
    @Override
    public void getUserAddressListSuccess(List<AddressInfo> addressList) {
        // A null or empty list leaves selectedAddress as it was. The loop never breaks, so when
        // several entries have is_default "1" the last one wins, and it replaces any earlier
        // choice; with no default entry, the first entry is used only if nothing was selected yet.
        if (addressList != null && addressList.size() > 0) {
            for (AddressInfo addressInfo : addressList) {
                if (TextUtils.equals("1", addressInfo.is_default)) {
                    this.selectedAddress = addressInfo;
                }
            }
            if (selectedAddress == null) {
                selectedAddress = addressList.get(0);
            }
        }

        if (selectedAddress != null) {
            tvAddressOwner.setText(selectedAddress.name);
            tvAddressPhone.setText(selectedAddress.phone);
            tvAddressDetail.setText(selectedAddress.province_name + selectedAddress.city_name + selectedAddress.area_name + selectedAddress.address);
        }
    }

    @Override
    public void showError(ApiException e) {
        // Re-enables submit so the user can retry after a failed order request.
        super.showError(e);
        mPaySubmit.setEnabled(true);
    }

    @Override
    public void showError(String errorMessage, String errorCode) {
        // Same retry path for errors reported as a message and a code.
        super.showError(errorMessage, errorCode);
        mPaySubmit.setEnabled(true);
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 32 is the only event handled here; like the Alipay path, it closes the paid order.
        if (event.type == 32) {
            toast("微信支付成功");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
