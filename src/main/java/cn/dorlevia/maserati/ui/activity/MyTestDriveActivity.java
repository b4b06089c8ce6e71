/*
 * Shows the signed-in user's test-drive bookings as a vertical list, built on the hooks that
 * MListActivity asks its subclasses for. attachViewToPresenter injects and attaches the presenter.
 * request then asks it for the bookings and keeps the subscription in mSubscription. The result
 * returns through getMyTestDriveSuccess, which replaces the whole list. Each row binds one booking
 * and opens UseCouponActivity for it when tapped.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.mvp.constract.MyTestDriveContract;
import cn.dorlevia.maserati.mvp.presenter.TestDrivePresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class MyTestDriveActivity extends MListActivity<TestDriveResponseInfo.TestDrive> implements MyTestDriveContract.View {

    @Override
    protected void request() {
        // The null check skips the load while injection has not yet filled testDrivePresenter;
        // otherwise the returned subscription is kept in mSubscription.
        if(testDrivePresenter != null) mSubscription = testDrivePresenter.getMyTestDrive();
    }

    @Inject
    TestDrivePresenter testDrivePresenter;

    @Override
    protected void attachViewToPresenter() {
        // Injection has to come first, because testDrivePresenter stays null until the component
        // assigns it and attachView would then fail.
        MApplication.getInstance().getBaseComponent().inject(this);
        testDrivePresenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Any Context can open the screen; it needs no extras because the presenter fetches the
     * current user's bookings itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyTestDriveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_msg;
    }

    @Override
    protected void convert(ViewHolder holder, TestDriveResponseInfo.TestDrive testDrive, int position) {
        holder.setText(R.id.list_item_msg_label, testDrive.new_car.name);
        // The type and status share one line, e.g. type_text "A" and status_text "B" give "A
        // 状态：B" with four spaces between.
        holder.setText(R.id.list_item_msg_status, testDrive.type_text + "    状态：" + testDrive.status_text);
        holder.setText(R.id.list_item_msg_date, testDrive.create_time);
        // City and phone go on two lines; String.format prints a null field as the text "null".
        holder.setText(R.id.list_item_msg_content, String.format("地址： %s\n 联系电话： %s", testDrive.city_name, testDrive.phone));

        // Comparing from the literal side keeps a null status from throwing; the read marker then
        // stays hidden.
        holder.setVisible(R.id.list_item_msg_read, "1".equals(testDrive.status));

        // Each row's lambda captures its own testDrive, so the tap opens the coupon screen with
        // that booking's id.
        holder.setOnClickListener(R.id.list_item_root, view -> UseCouponActivity.start(this, testDrive.id, "type_test_drive"));
    }

    @Override
    protected String getTitleText() {
        return "我的试驾";
    }

    @Override
    public void getMyTestDriveSuccess(List<TestDriveResponseInfo.TestDrive> testDrives) {
        // The list is cleared rather than appended to, because request takes no page argument and
        // each reply is the full set; totalSize records how many came back.
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(testDrives);
        adapter.notifyDataSetChanged();
        totalSize = testDrives.size();
    }

    @Override
    int getTotalSize() {
        return 0;
    }
}
