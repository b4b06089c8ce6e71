/*
 * Shows shop items in a two-column grid by filling MListActivity's hooks, loaded through
 * GetBuyItemPresenter's mall list request. A successful load replaces the whole list, ends the
 * refreshing state and records the count as the total. Each cell shows the title, the price and
 * the first image, and a tap opens MallDetailActivity with that item. The contract's buying and
 * payment callbacks are left empty here.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.constract.GetBuyItemContract;
import cn.dorlevia.maserati.mvp.presenter.GetBuyItemPresenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 商城商品列表，点一项进入商品详情
 */
public class MallActivity extends MListActivity<BuyItemInfo> implements GetBuyItemContract.View {

    @Inject
    GetBuyItemPresenter presenter;
    /**
     * Count of the last loaded list, returned by getTotalSize; 0 before any load.
     */
    private int total = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MallActivity.class));
    }

    @Override
    protected String getTitleText() {
        return "商城";
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection must precede attachView, because presenter is null until it is set.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void request() {
        // Uses the same presenter as the purchase list but a different request; storing it lets
        // BaseActivity.onDestroy cancel it.
        mSubscription = presenter.getMallBuyItemList();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns fill left to right, so the third item starts the second row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_mall;
    }

    @Override
    protected void convert(ViewHolder holder, BuyItemInfo item, int position) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_price, "¥" + item.money);
        ((SimpleDraweeView) holder.getView(R.id.iv_image)).setImageURI(item.image1);
        // item is captured per cell, so each cell opens its own detail.
        holder.setOnClickListener(R.id.ll_root, v -> MallDetailActivity.start(this, item));
    }

    @Override
    public void getBuyItemListSuccess(List<BuyItemInfo> buyItems) {
        refreshLayout.setRefreshing(false);
        // Replaces the list on every success, so a refresh never duplicates cells.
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
