/*
 * Lists the user's vehicles as a two-column grid of cover images and opens a vehicle's maintenance
 * records when it is tapped. attachViewToPresenter injects the presenter and attaches this view.
 * request starts loading, but does nothing while no presenter has been injected.
 * getVehiclesSuccess replaces the list contents, stops the refresh spinner and records the count
 * that getTotalSize reports.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.constract.GetVehiclesContract;
import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter;

import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 个人保养
 */

public class PersonMaintActivity extends MListActivity<VehiclesInfo> implements GetVehiclesContract.View {
    @Inject
    GetVehiclesPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_list;
    }

    @Override
    protected String getTitleText() {
        return "保养记录";
    }

    @Override
    protected void request() {
        // Skips the request if it comes before attachViewToPresenter has injected the presenter;
        // otherwise the returned subscription is kept in mSubscription.
        if (presenter != null) {
            mSubscription = presenter.getVehiclesInfo();
        }
    }

    @Override
    protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_vehicle_cover;
    }

    @Override
    protected void convert(ViewHolder holder, VehiclesInfo vehiclesInfo, int position) {
        // Height is width/32*9 with integer division first: 1080 px
        // gives 33*9 = 297 px, a few px under the exact ratio. An unmeasured list (width 0) gives
        // height 0.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, rvList.getMeasuredWidth() / 32 * 9);
        holder.itemView.setLayoutParams(layoutParams);
        ImageView coverImage = holder.getView(R.id.item_template_cover_image);
        Picasso.with(this).load(vehiclesInfo.image).error(R.drawable.icon_default).fit().into(coverImage);
        // Tapping anywhere on the item's root opens the maintenance record screen for that
        // vehicle's id.
        holder.setOnClickListener(R.id.item_template_root, view -> {
            CarMaintenceRecordActivity.start(this, vehiclesInfo.id);
        });
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonMaintActivity.class));
    }

    @Override
    public void getVehiclesSuccess(List<VehiclesInfo> vehiclesInfoList) {
        refreshLayout.setRefreshing(false);
        // Clearing before adding makes each successful load replace the list instead of appending
        // to it, so a pull-to-refresh does not duplicate items.
        list.clear();
        list.addAll(vehiclesInfoList);
        adapter.notifyDataSetChanged();
        // total equals the number of items just loaded, so an empty response gives 0.
        total = vehiclesInfoList.size();
    }

    private int total;

    @Override
    public int getTotalSize() {
        return total;
    }
}
