/*
 * Shows a searchable list of stores for one brand, filled by FthStoreListPresenter. start puts the
 * car and brand ids into the Intent, and afterViewBind reads them back. The search box and the
 * clear button set searchKeyword and call request, which asks the presenter for stores matching
 * the keyword and brand. getShopListSuccess then swaps in the new rows and stores the count that
 * getTotalSize returns. convert fills each row and opens one of two follow-up screens with the
 * tapped store and the car id as a string.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.constract.FthStoreListContract;
import cn.dorlevia.maserati.mvp.presenter.FthStoreListPresenter;

import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class StoresActivity extends MListActivity<StoreResponseInfo.StoreInfo> implements FthStoreListContract.View {

    private static final String carIdKey = "carId";
    private static final String brandIdKey = "brandId";
    @Inject
    FthStoreListPresenter presenter;
    @BindView(R.id.stores_search)
    EditText mSearch;
    private long carId;

    /**
     * Starts empty, not null, so the first request and every request after clearSearch send an
     * empty keyword.
     */
    private String searchKeyword = "";
    /**
     * Holds the size of the last successful result and stays 0 until getShopListSuccess first
     * runs.
     */
    private int storeCount;
    private long brandId;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {

        // brandId is read before the parent setup runs, so it is already set if that setup calls
        // request. A missing extra gives 0. carId is used only when a row is tapped, so it is read
        // afterwards.
        brandId = getIntent().getLongExtra(brandIdKey, 0);

        super.afterViewBind(savedInstanceState);

        carId = getIntent().getLongExtra(carIdKey, 0);
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // The keyboard's send action and a hardware Enter key-down both start a search. An
            // Enter key-up falls through and returns false, so one key press gives one request.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                handled = true;
                // The keyword is taken exactly as typed, with no trimming; a blank box searches
                // with "".
                searchKeyword = mSearch.getText().toString();
                request();
            }
            return handled;
        });
    }

    @Override
    int getTotalSize() {
        return storeCount;
    }

    @Override
    protected void request() {
        // presenter stays null until attachViewToPresenter has injected it. A request made before
        // that is dropped quietly.
        if (presenter != null) {
            presenter.getShopList(searchKeyword, brandId);
        }
    }

    @OnClick(R.id.stores_back)
    public void backPage() {
        finish();
    }

    @OnClick(R.id.stores_clear)
    public void clearSearch() {
        // Both the box and the stored keyword are reset before reloading. Otherwise the next
        // request would still filter by the old text.
        mSearch.setText("");
        searchKeyword = "";
        request();
    }


    @Override
    protected void attachViewToPresenter() {
        // Injection has to run before attachView, because presenter is only assigned by the
        // component.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_stores;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void convert(ViewHolder holder, StoreResponseInfo.StoreInfo item, int position) {
        holder.setText(R.id.item_store_4s_address, item.address);
        holder.setText(R.id.item_store_4s_phone, item.phone);
        holder.setText(R.id.item_store_4s_title, item.name);
        ImageView imageView = holder.getView(R.id.item_store_4s_logo);
        Picasso.with(this).load(item.image).error(R.drawable.icon_store_default).placeholder(R.drawable.icon_store_default).fit().into(imageView);
        // Both listeners capture carId as a string. For example, carId 42 is passed as "42", and a
        // missing extra is passed as "0".
        holder.setOnClickListener(R.id.item_store_4s_reserve,
                v -> ReMaintenanceActivity.start(this, item, carId + ""));
        holder.setOnClickListener(R.id.item_store_4s_root,
                v -> Store4SActivity.start(this, item, carId + ""));
    }


    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_store_4s;
    }

    @Override
    public void getShopListSuccess(List<StoreResponseInfo.StoreInfo> storeInfos) {
        // The list is cleared and refilled, not appended to, so each search or refresh shows only
        // the newest result. storeCount is set to that result's size.
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(storeInfos);
        adapter.notifyDataSetChanged();
        this.storeCount = storeInfos.size();
    }

    public static void start(Context context, long carId, long brandId) {
        Intent starter = new Intent(context, StoresActivity.class);
        starter.putExtra(carIdKey, carId);
        starter.putExtra(brandIdKey, brandId);
        context.startActivity(starter);
    }
}
