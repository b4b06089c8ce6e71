/*
 * Purchase screen for one item passed in the start intent. afterViewBind injects and attaches the
 * presenter, reads the item and fills the name and price. pay shows the loading dialog and asks
 * the presenter to buy by item id; buyItemSuccess shows a toast and closes the screen. charge
 * opens the account screen instead.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 购买项目：显示名称和价格，提交购买，也可去充值
 */
public class BuyReserveActivity extends BaseActivity implements GetBuyItemContract.View {

    /**
     * Intent key shared by start and afterViewBind.
     */
    private static final String EXTRA_ITEM = "buy_item";

    @Inject
    GetBuyItemPresenter presenter;

    TextView mTvName;
    TextView mTvMoney;

    private BuyItemInfo item;

    public static void start(Context context, BuyItemInfo item) {
        Intent starter = new Intent(context, BuyReserveActivity.class);
        // The item travels as a Serializable extra, matching getSerializableExtra and the cast on
        // the way back.
        starter.putExtra(EXTRA_ITEM, item);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buy_reserve;
    }

    @Override
    protected String getTitleText() {
        return "购买";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        // Precondition: the screen is opened through start, so the extra is present.
        item = (BuyItemInfo) getIntent().getSerializableExtra(EXTRA_ITEM);
        mTvName.setText(item.title);
        mTvMoney.setText("¥" + item.money);
    }

    public void charge() {
        MyAccountActivity.start(this);
    }

    public void pay() {
        showLoading();
        // The id is sent as text, e.g. id 42 becomes "42"; the request is kept so BaseActivity can
        // cancel it.
        mSubscription = presenter.buyItem(String.valueOf(item.id));
    }

    @Override
    public void buyItemSuccess() {
        toast("购买成功");
        finish();
    }

    @Override
    public void getBuyItemListSuccess(List<BuyItemInfo> buyItems) {

    }

    @Override
    public void getUserAddressListSuccess(List<AddressInfo> addresses) {

    }

    @Override
    public void createWechatOrderSuccess(WechatPayInfo.WechatPay orderInfo) {

    }

    @Override
    public void createAliOrderSuccess(String orderInfo) {

    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy cancels mSubscription.
        presenter.detachView();
        super.onDestroy();
    }
}
