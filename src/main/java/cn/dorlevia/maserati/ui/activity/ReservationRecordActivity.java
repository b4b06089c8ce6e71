/*
 * Lists the user's reservation records. attachViewToPresenter injects and attaches the presenter,
 * request asks it for records, and getReservationSuccess replaces the whole list and stops the
 * refresh indicator. Each row shows status, creation time, shop phone and shop address, and
 * tapping a row opens the detail screen for that record's car.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.ReservationRecordInfo;
import cn.dorlevia.maserati.mvp.constract.ReservationRecordListContract;
import cn.dorlevia.maserati.mvp.presenter.ReservationRecordListPresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class ReservationRecordActivity extends MListActivity<ReservationRecordInfo> implements ReservationRecordListContract.View {

	@Inject
	ReservationRecordListPresenter presenter;
	/**
	 * Holds the size of the most recent result and stays 0 until the first load.
	 */
	private int recordCount = 0;

	@Override
	protected void request() {
		// The request is skipped while the presenter has not been injected yet.
		if (presenter != null) {
			mSubscription = presenter.getReservationRecord();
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
	protected void convert(ViewHolder holder, ReservationRecordInfo record, final int position) {
		holder.setText(R.id.list_item_reservation_record_label, "预约保养");
		holder.setText(R.id.list_item_reservation_record_status, record.status_text);
		holder.setText(R.id.list_item_reservation_record_date, record.create_time);
		holder.setText(R.id.list_item_reservation_record_phone, "联系电话：" + record.shop.phone);
		holder.setText(R.id.list_item_reservation_record_content, "保养地址："+record.shop.address);
		// The lambda captures this row's record, so each tap opens the car that belongs to that
		// row.
		holder.setOnClickListener(R.id.list_item_reservation_record_container, view -> CarDetailActivity.start(this, record.car_id, null));
	}

	@Override
	protected int getItemLayoutResource() {
		return R.layout.listitem_reservation_record;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, ReservationRecordActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected String getTitleText() {
		return "我的预约";
	}
	@Override
	public void getReservationSuccess(List<ReservationRecordInfo> records) {
		refreshLayout.setRefreshing(false);
		// Clearing before adding means each result replaces the list. Two loads of 5 records show
		// 5 rows, not 10.
		list.clear();
		list.addAll(records);
		adapter.notifyDataSetChanged();
		recordCount = records.size();
	}
	@Override
	public int getTotalSize() {
		return recordCount;
	}
}
