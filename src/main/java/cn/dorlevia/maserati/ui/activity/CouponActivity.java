/*
 * Lists CouponInfo items loaded by MyCouponPresenter in a single unpaged request, made at startup
 * and again on pull-to-refresh. getCouponListSuccess replaces the whole list. Each row's use
 * button opens UseCouponActivity for that coupon. The presenter is attached in
 * attachViewToPresenter and detached in onDestroy.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CouponInfo;
import cn.dorlevia.maserati.mvp.constract.MyCouponContract;
import cn.dorlevia.maserati.mvp.presenter.MyCouponPresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class CouponActivity extends MListActivity<CouponInfo> implements MyCouponContract.View {

    @Inject
    MyCouponPresenter presenter;
    private int total = 0;

    @Override
    protected void request() {
        // The subscription is kept in mSubscription so the base class's onBottom can unsubscribe
        // it before a page request.
        mSubscription = presenter.getCouponList();
    }

    @Override
    protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void convert(ViewHolder holder, CouponInfo info, int position) {
        holder.setText(R.id.tv_title,"保养服务");
        holder.setText(R.id.tv_cash,info.type_text);
        holder.setText(R.id.tv_content, String.format("保养内容：%s",info.content));
        holder.setText(R.id.tv_time, String.format("VIN码：%s",info.vin));
        // The coupon id is passed as a string, together with the fixed type "type_coupon".
        holder.setOnClickListener(R.id.btn_use,v->UseCouponActivity.start(this,String.valueOf(info.id),"type_coupon"));

        holder.setText(R.id.tv_status,info.status_text);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy, so presenter callbacks arriving later do
        // not reach this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getCouponListSuccess(List<CouponInfo> response) {
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(response);
        adapter.notifyDataSetChanged();
        // total always equals list.size() here, so the base class's load-more condition
        // list.size() < total never holds.
        total = response.size();
    }

    public static void start(Context context){
        Intent starter = new Intent(context, CouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getTotalSize() {
        return total;
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_coupon;
    }

    @Override
    protected String getTitleText() {
        return "我的保养券";
    }
}
