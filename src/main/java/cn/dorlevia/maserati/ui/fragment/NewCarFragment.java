/*
 * Shows a brand-filtered, paged list of cars, using MListFragment for the list and
 * GetNewCarListPresenter for the data. A brand picker built from the application's brand list sets
 * brandId and calls request(), which restarts at page 0. requestWithPage() asks for the following
 * pages. getNewCarListSuccess clears the list only when pageIndex is 0, so pageIndex is the state
 * that ties each request to how its response is merged.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.model.NewCarInfo;
import cn.dorlevia.maserati.mvp.constract.GetNewCarListContract;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;
import cn.dorlevia.maserati.ui.activity.NewCarActivity;
import cn.dorlevia.maserati.ui.activity.NewCarDetailActivity;
import cn.dorlevia.maserati.view.popup.BottomPopupPicker;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Car list with a brand filter; a load starts again at page 0 and load-more adds the next page.
 */
public class NewCarFragment extends MListFragment<NewCarInfo> implements GetNewCarListContract.View {
    /**
     * The page last requested. request() sets it to 0 and requestWithPage() pre-increments it, so
     * pages are requested as 0, 1, 2 and so on.
     */
    private int pageIndex = 0;

    @BindView(R.id.tv_select_brand)
    TextView mSelectedBrand;
    /**
     * The brand filter sent with every request. It is null until a brand is picked and the empty
     * string after the id-0 entry is picked.
     */
    private String brandId;
    /**
     * The application's brand list, copied into brandList so the extra entry never lands in the
     * application's own list.
     */
    private List<BrandInfo> brandInfos;
    /**
     * The picker items: the application's brands, with an id-0 entry at index 0 added only when at
     * least one brand exists. An empty brand list therefore gives an empty picker.
     */
    private List<BrandInfo> brandList;
    private BottomPopupPicker<BrandInfo> brandPicker;

    @Inject
    GetNewCarListPresenter presenter;

    /**
     * The total reported by the latest response, returned by getTotalSize. It is 0 before any
     * response arrives.
     */
    private int totalSize = 0;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        mTitleContainer.setVisibility(View.GONE);
        super.afterViewBind(savedInstanceState);
        brandInfos = MApplication.getInstance().getBrandInfos();
        brandList = new ArrayList<>(brandInfos);
        if (brandList.size() > 0)
            brandList.add(0, new BrandInfo(0, "全部"));
        // Picking an item shows its title and then reloads from page 0. Id 0 maps to an empty
        // brandId and any other id to its decimal string, so id 12 becomes "12".
        brandPicker = new BottomPopupPicker<BrandInfo>(getActivity(), (position, item) -> {
            mSelectedBrand.setText(item.title);
            brandId = item.id == 0 ? "" : String.valueOf(item.id);
            request();
        });
        // The first load, sent while brandId is still null.
        request();
    }

    @Override
    protected void requestWithPage() {
        // After request() has loaded page 0, the first call here sends page 1 and leaves pageIndex
        // at 1, so its response is appended instead of replacing the list.
        mSubscription = presenter.getNewCarList(brandId, ++pageIndex);
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }

    @Override
    protected void request() {
        // Each load resets to page 0; its result replaces the list.
        pageIndex = 0;
        // No request is sent while presenter has not been injected.
        if (presenter != null) {
            mSubscription = presenter.getNewCarList(brandId, pageIndex);
        }
        // Stops the refresh spinner at once rather than when the data arrives.
        // getNewCarListSuccess stops it again.
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_select_brand)
    public void selectBrand() {
        brandPicker.show(brandList);
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection has to run before attachView, because presenter stays null until the component
        // fills it.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void convert(ViewHolder holder, NewCarInfo newCarInfo, int position) {
        // Shows the car's name, falling back to model when name is null.
        holder.setText(R.id.list_item_secondcar_name, newCarInfo.name == null ? newCarInfo.model : newCarInfo.name);
        SimpleDraweeView iconView = holder.getView(R.id.list_item_secondcar_icon);
        iconView.setImageURI(newCarInfo.image);
        holder.setOnClickListener(R.id.rl_second_car_content, v -> {
            // Opens the detail screen for this row's car id. The listener is set on every bind, so
            // a recycled row always opens the item it currently shows.
            NewCarDetailActivity.start(getActivity(), newCarInfo.id);
        });
        holder.setText(R.id.tv_car_brand, newCarInfo.brand_id_text);
    }

    /**
     * Starts NewCarActivity, with no extras, from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_secondcar;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_car;
    }

    @Override
    protected String getTitle() {
        // No title is given. The title container is hidden in afterViewBind anyway.
        return null;
    }

    @Override
    public void getNewCarListSuccess(List<NewCarInfo> data, int total) {
        refreshLayout.setRefreshing(false);
        // pageIndex is 0 only for loads started by request(), so a fresh load replaces the rows
        // and later pages are appended after them.
        if (pageIndex == 0) list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
        // Saves the server's total for getTotalSize.
        totalSize = total;
    }

}
