/*
 * List screen built on MListActivity: request loads the addresses through the presenter, and
 * getUserAddressListSuccess replaces the shown list. Each row offers set-default, edit and delete.
 * Set-default and delete call the presenter and reload on success. Edit and the add button open
 * AddressAddActivity for a result and reload when it comes back with RESULT_OK.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.mvp.constract.AddressContract;
import cn.dorlevia.maserati.mvp.presenter.AddressPresenter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 收货地址列表：点一项把它作为 "address_info" 交回调用方
 */
public class AddressListActivity extends MListActivity<AddressInfo> implements AddressContract.View {

    /**
     * The same key string AddressAddActivity uses for its extra.
     */
    public static final String EXTRA_ADDRESS_INFO = "address_info";
    /**
     * Marks results from the add and edit screen in onActivityResult.
     */
    private static final int REQUEST_CODE_EDIT = 2195;

    @Inject
    AddressPresenter presenter;
    /**
     * Size of the last loaded list, returned by getTotalSize.
     */
    private int total = 0;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddressListActivity.class), requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    protected String getTitleText() {
        return "收货地址";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);
        findViewById(R.id.tv_add_address).setOnClickListener(v -> AddressAddActivity.start(this, null, REQUEST_CODE_EDIT));
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection comes first, since presenter is null until then.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void request() {
        mSubscription = presenter.getUserAddressList();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_address;
    }

    @Override
    protected void convert(ViewHolder holder, AddressInfo info, int position) {
        // Only the string "1" marks the default; any other value, null included, does not.
        boolean isDefault = TextUtils.equals("1", info.is_default);
        holder.setText(R.id.tv_name, info.name);
        holder.setText(R.id.tv_phone, info.phone);
        // The parts are joined with no separator.
        holder.setText(R.id.tv_address, info.province_name + info.city_name + info.area_name + info.address);
        holder.setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认");
        holder.setOnClickListener(R.id.tv_default, v -> {
            // Tapping the label on the default row does nothing.
            if (!isDefault) {
                presenter.setUserAddressDefault(info.id);
            }
        });
        holder.setOnClickListener(R.id.tv_edit, v -> AddressAddActivity.start(this, info, REQUEST_CODE_EDIT));
        // Delete is sent at once, with no confirmation; the list reloads on success.
        holder.setOnClickListener(R.id.tv_delete, v -> presenter.delUserAddress(info.id));
        holder.setOnClickListener(R.id.ll_root, v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ADDRESS_INFO, info));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add screen has its own presenter, so the list reloads itself after a save.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            request();
        }
    }

    @Override
    public void getUserAddressListSuccess(List<AddressInfo> addressInfos) {
        // Ends the pull-to-refresh spinner whether the reload came from a pull or from a change.
        refreshLayout.setRefreshing(false);
        // The list is replaced whole, not appended: 3 rows, then a reply of 2 after a delete,
        // shows 2 rows and total becomes 2.
        list.clear();
        list.addAll(addressInfos);
        adapter.notifyDataSetChanged();
        total = addressInfos.size();
    }

    @Override
    public void delUserAddressSuccess() {
        // Any change reloads the full list rather than editing the shown rows.
        request();
    }

    @Override
    public void setUserAddressDefaultSuccess() {
        request();
    }

    @Override
    public void saveUserAddressSuccess() {

    }

    @Override
    public int getTotalSize() {
        return total;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
