/*
 * Shows the user's shop activity zones as a list on top of MListActivity. Each row has a title,
 * date, text, a share button and a three-column grid of the zone's images. request asks
 * ZonePresenter for the data, and the presenter answers through getZoneSuccess, which replaces the
 * rows, records their count for getTotalSize and redraws. request uses presenter without a null
 * check, so it relies on attachViewToPresenter having injected and attached it first.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.mvp.constract.ZoneContract;
import cn.dorlevia.maserati.mvp.model.ZoneInfo;
import cn.dorlevia.maserati.mvp.presenter.ZonePresenter;
import cn.dorlevia.maserati.view.ShareDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的店铺活动页面
 * <p>
 */

public class MineZoneActivity extends MListActivity<ZoneInfo.ZoneData> implements  ZoneContract.View {

	@Inject
	ZonePresenter presenter;
	private ShareDialog shareDialog;

	/**
	 * totalSize holds the count from the latest getZoneSuccess, and this method reports it to
	 * MListActivity.
	 */
	@Override
	int getTotalSize() {
		return totalSize;
	}

	@Override
	protected void request() {
		presenter.getMyShopActivity();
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
	protected void convert(ViewHolder holder, ZoneInfo.ZoneData data, int position) {
		holder.setText(R.id.tv_title, data.title);
		holder.setText(R.id.tv_date, data.date);
		holder.setText(R.id.tv_sub_title,data.content);
		// Sharing uses the first image; a zone without images shares with an empty thumbnail.
		holder.setOnClickListener(R.id.iv_share,v->
				showShareDialog(data.id+"",data.title,data.image.isEmpty() ? "" : data.image.get(0).image,data.content));
		// Each bind gives the inner list a fresh three-column GridLayoutManager and a new adapter
		// over this zone's images, so a recycled row never keeps the previous zone's pictures.
		RecyclerView recyclerView = holder.getView(R.id.inner_recycler);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setAdapter(new CommonAdapter<ZoneInfo.ImageData>(this,R.layout.item_zone_iamge,data.image) {
			@Override
			protected void convert(ViewHolder holder, ZoneInfo.ImageData imageData, int position) {
				bindImage(holder, imageData, position);
			}

			protected void bindImage(ViewHolder viewHolder, ZoneInfo.ImageData data, int pos) {
				SimpleDraweeView imageView = viewHolder.getView(R.id.iv_image);
				imageView.setImageURI(data.image);
				// The click lambda captures this cell's ImageData, so each cell opens its own
				// picture in ZoneImageActivity.
				imageView.setOnClickListener(v->ZoneImageActivity.start(MineZoneActivity.this,data));
			}
		});
	}


	@Override
	protected int getItemLayoutResource() {
		return R.layout.item_zone;
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, MineZoneActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected String getTitleText() {
		return "活动空间";
	}

	@Override
	public void getZoneSuccess(List<ZoneInfo.ZoneData> zoneDataList) {
		refreshLayout.setRefreshing(false);
		// Clearing before adding makes each answer replace the rows instead of appending to them;
		// an empty answer leaves no rows and a total of 0.
		list.clear();
		list.addAll(zoneDataList);
		totalSize = zoneDataList.size();
		adapter.notifyDataSetChanged();
	}


	private void showShareDialog(String id, String title, String image, String content) {
		// The share link carries only the zone id as a query value, while title, image and content
		// go to ShareDialog separately.
		String url = "http://app.example/api/app/activity?id="+ id;
		shareDialog = new ShareDialog(this,url,title,image,content);
		shareDialog.show();
	}
}
