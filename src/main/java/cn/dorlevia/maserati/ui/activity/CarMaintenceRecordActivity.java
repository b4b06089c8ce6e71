/*
 * Lists the maintenance records of one car. The base list activity drives loading through
 * attachViewToPresenter and request(), and request asks the presenter for the records of carId.
 * getMaintRecordSuccess replaces the list contents, refreshes the adapter and stores the count
 * that getTotalSize returns. convert fills one row per record.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.MaintenceRecordInfo;
import cn.dorlevia.maserati.mvp.constract.GetMaintenceRecordContract;
import cn.dorlevia.maserati.mvp.presenter.MaintRecordPresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class CarMaintenceRecordActivity extends MListActivity<MaintenceRecordInfo> implements GetMaintenceRecordContract.View {

    @Inject
    MaintRecordPresenter presenter;

    private final static String CAR_ID_EXTRA = "car_id";

    private long carId;

    private int totalCount = 0;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // carId is read before the base setup runs, so any request made during that setup already
        // has the id; a missing extra gives 0.
        carId = getIntent().getLongExtra(CAR_ID_EXTRA, 0);
        super.afterViewBind(savedInstanceState);
    }

    @Override
    protected void request() {
        // presenter stays null until attachViewToPresenter injects it, so a request made before
        // that does nothing.
        if (presenter != null) {
            // The returned subscription is kept in the base class field.
            mSubscription = presenter.getMaintRecord(carId);
        }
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
    int getTotalSize() {
        // Size of the last response, or 0 before any has arrived.
        return totalCount;
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_maint_record;
    }

    @Override
    protected void convert(ViewHolder holder, MaintenceRecordInfo info, int position) {
        // String.format prints a null field as the text null after its label.
        holder.setText(R.id.item_maint_record_no, String.format("工单号：%s", info.order_number));
        holder.setText(R.id.item_maint_record_date, String.format("保养时间：%s", info.maint_date));
        holder.setText(R.id.item_maint_record_content, String.format("保养内容：%s", info.maint_content));
        holder.setText(R.id.item_maint_record_address, String.format("4s店：%s", info.shop));
    }

    @Override
    protected String getTitleText() {
        return "保养记录";
    }

    public static void start(Context context, long carId) {
        Intent intent = new Intent(context, CarMaintenceRecordActivity.class);
        intent.putExtra(CAR_ID_EXTRA, carId);
        context.startActivity(intent);
    }

    @Override
    public void getMaintRecordSuccess(List<MaintenceRecordInfo> infoList) {
        refreshLayout.setRefreshing(false);
        // Clearing before adding makes each response replace the rows instead of appending to
        // them.
        list.clear();
        list.addAll(infoList);
        adapter.notifyDataSetChanged();
        totalCount = infoList.size();
    }
}
