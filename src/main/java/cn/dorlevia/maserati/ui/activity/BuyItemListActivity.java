/*
 * Lists purchasable items in a vertical list by filling MListActivity's hooks:
 * attachViewToPresenter injects and attaches GetBuyItemPresenter, request starts the list call,
 * and convert fills each row. A successful load replaces the whole list, ends refreshLayout's
 * refreshing state and records the count as the total. Tapping a row opens BuyReserveActivity with
 * that item. The contract's other callbacks serve buying and ordering screens and do nothing here.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 可购买的保养 / 延保项目列表，点一项进入购买页
 */
public class BuyItemListActivity extends MListActivity<BuyItemInfo> implements GetBuyItemContract.View {

    @Inject
    GetBuyItemPresenter presenter;
    /**
     * Size of the last loaded list, returned by getTotalSize; 0 until the first success.
     */
    private int total = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BuyItemListActivity.class));
    }

    @Override
    protected String getTitleText() {
        return "购买延保";
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection must run before attachView, because presenter stays null until the component
        // sets it.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void request() {
        // Stored in mSubscription so BaseActivity.onDestroy can cancel it.
        mSubscription = presenter.getBuyItemList();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_buy_item;
    }

    @Override
    protected void convert(ViewHolder holder, BuyItemInfo item, int position) {
        holder.setText(R.id.tv_title, item.title);
        // Money is shown as given after a yuan sign, e.g. money 1200 reads ¥1200.
        holder.setText(R.id.tv_price, "¥" + item.money);
        // For days 365, the text is the validity label followed by 365 and the day unit.
        holder.setText(R.id.tv_days, String.format("有效期：%d天", item.days));
        // The lambda captures this row's item, so each row opens the purchase screen for its own
        // entry.
        holder.setOnClickListener(R.id.ll_root, v -> BuyReserveActivity.start(this, item));
    }

    @Override
    public void getBuyItemListSuccess(List<BuyItemInfo> buyItems) {
        refreshLayout.setRefreshing(false);
        // Clears before adding, so every load is a full refresh and never duplicates rows; total
        // then equals the count shown, e.g. 8 items give 8.
        list.clear();
        list.addAll(buyItems);
        adapter.notifyDataSetChanged();
        total = buyItems.size();
    }

    @Override
    public int getTotalSize() {
        return total;
    }

    @Override
    public void buyItemSuccess() {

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
}
