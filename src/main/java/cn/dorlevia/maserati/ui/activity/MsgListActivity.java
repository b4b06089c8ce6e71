/*
 * Lists the user's messages with their read state and opens a message in MsgDetailActivity when
 * its row is tapped. Messages are fetched from MsgListPresenter both in request and on every
 * onResume, so coming back from a detail screen reloads the read flags. getMsgListSuccess replaces
 * the rows and sets a SlipReAdapter, built from the builder made in afterViewBind, on the list.
 * The extra remove view's click deletes that message on the server and drops it from the local
 * list.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.mvp.constract.MsgListContract;
import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter;
import cn.dorlevia.maserati.ui.adapter.SlipReAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息列表页面
 * <p>
 */

public class MsgListActivity extends MListActivity<MsgInfo> implements MsgListContract.View {

	@Inject
	MsgListPresenter presenter;
	private int totalCount = 0;
	/**
	 * Created once in afterViewBind around the base adapter; getMsgListSuccess calls build on it
	 * after each load, so it must exist before the first answer arrives.
	 */
	SlipReAdapter.Builder slipBuilder;
    @Override
    protected void request() {
    	// presenter stays null until attachViewToPresenter injects it, so this check skips any
    	// fetch that comes too early rather than failing.
    	if (presenter != null){
		    mSubscription = presenter.getMsgList();
	    }
    }

	@Override
	protected void afterViewBind(Bundle savedInstanceState) {
		super.afterViewBind(savedInstanceState);
		slipBuilder = new SlipReAdapter.Builder()
				  .setAdapter(adapter)
				  .setISlipClickAction(position -> {
					  // The id is read before list.remove, because the removal shifts later
					  // messages into this position. The deletion is not confirmed, since
					  // delMsgSuccess does nothing.
					  presenter.delMsg(list.get(position).id+"");
					  list.remove(position);
				  })
				  .setMode(0)
				  .setSlipViewId(R.layout.item_remove);
	}

	@Override
	protected void attachViewToPresenter() {
		MApplication.getInstance().getBaseComponent().inject(this);
		presenter.attachView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (presenter != null){
			mSubscription = presenter.getMsgList();
		}
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected int getItemLayoutResource() {
		return R.layout.listitem_msg;
	}

	@Override
	protected void convert(ViewHolder holder, MsgInfo msgInfo, int position) {
        holder.setText(R.id.list_item_msg_label,msgInfo.title);
		// Only status 1 counts as read; any other value shows "未读" and also makes the unread
		// marker on the next line visible.
		holder.setText(R.id.list_item_msg_status,msgInfo.status == 1 ? "已读" : "未读");
		holder.setText(R.id.list_item_msg_date,msgInfo.create_time);
	    holder.setText(R.id.list_item_msg_content,msgInfo.info);
		holder.setVisible(R.id.list_item_msg_read,msgInfo.status != 1);
		holder.setOnClickListener(R.id.list_item_root, v->MsgDetailActivity.start(MsgListActivity.this,msgInfo));
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, MsgListActivity.class);
		context.startActivity(starter);
	}


	@Override
	protected String getTitleText() {
		return "消息";
	}

	@Override
	public void getMsgListSuccess(List<MsgInfo> msgInfos) {
		refreshLayout.setRefreshing(false);
		list.clear();
		list.addAll(msgInfos);
		adapter.notifyDataSetChanged();
		// Each load rebuilds the SlipReAdapter around the same base adapter and sets it on rvList,
		// after the base adapter already holds the new rows.
		rvList.setAdapter(slipBuilder.build());
		totalCount = msgInfos.size();
	}

	@Override
	public void delMsgSuccess() {

	}


	@Override
	public int getTotalSize() {
		return totalCount;
	}
}
