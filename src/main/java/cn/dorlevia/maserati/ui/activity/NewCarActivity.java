/*
 * Lists new cars for one brand at a time: a horizontal strip of brand tabs sits above a paged
 * vertical list. Tapping a tab stores selectedBrandIndex, redraws the strip and calls request.
 * request resets page to 0 and loads that brand's first page, and requestWithPage loads each
 * following page. getNewCarListSuccess clears the list only when page is 0, appends in every other
 * case, and keeps the server's total for getTotalSize. page and selectedBrandIndex are the state
 * these calls share.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.model.NewCarInfo;
import cn.dorlevia.maserati.mvp.constract.GetNewCarListContract;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;
import cn.dorlevia.maserati.utils.ScreenUtils;

import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class NewCarActivity extends MListActivity<NewCarInfo> implements GetNewCarListContract.View {
    @BindView(R.id.car_brand_list)
    RecyclerView carBrandList;
    /**
     * The same list feeds the tab strip and the brand id in each request; request reads
     * brandInfos.get(selectedBrandIndex), so it needs at least one brand.
     */
    private List<BrandInfo> brandInfos;
    private CommonAdapter<BrandInfo> brandAdapter;

    @Inject
    GetNewCarListPresenter newCarListPresenter;

    /**
     * Zero-based index of the last page asked for; request puts it back to 0 and requestWithPage
     * moves it forward.
     */
    private int page = 0;
    /**
     * Starts at 0, so the first brand is selected and loaded when the screen opens.
     */
    private int selectedBrandIndex = 0;
    /**
     * Total number of cars the server reports for the current brand, not the number of rows loaded
     * so far.
     */
    private int totalCount = 0;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // brandInfos is assigned before anything here or in super.afterViewBind can reach request,
        // which reads it.
        brandInfos = MApplication.getInstance().getBrandInfos();

        carBrandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new CommonAdapter<BrandInfo>(NewCarActivity.this, R.layout.listitem_brand, brandInfos) {
            @Override
            protected void convert(ViewHolder viewHolder, BrandInfo brandInfo, int position) {
                bindBrand(viewHolder, brandInfo, position);
            }

            protected void bindBrand(ViewHolder holder, BrandInfo brand, int position) {
                // The selected tab picks a drawable by position: the first tab gets the left one,
                // the last the right one, and the rest the centre one. With three brands and index
                // 2 selected, tab 2 gets section_right_select; with a single brand, position 0 is
                // both first and last, and the first branch wins.
                if (selectedBrandIndex == position) {
                    if (position == 0)
                        holder.setBackgroundRes(R.id.list_item_brand_container, R.drawable.section_left_select);
                    else if (position == brandInfos.size() - 1)
                        holder.setBackgroundRes(R.id.list_item_brand_container, R.drawable.section_right_select);
                    else
                        holder.setBackgroundRes(R.id.list_item_brand_container, R.drawable.section_center_select);

                    holder.setTextColor(R.id.list_item_brand_name, getResources().getColor(android.R.color.white));
                } else {
                    holder.setTextColor(R.id.list_item_brand_name, getResources().getColor(android.R.color.black));
                    holder.setBackgroundColor(R.id.list_item_brand_container, getResources().getColor(android.R.color.white));
                }

                holder.setText(R.id.list_item_brand_name, brand.title);

                // notifyDataSetChanged redraws every tab so the old selection loses its highlight;
                // request then loads page 0 for the new brand.
                holder.setOnClickListener(R.id.list_item_brand_name, view -> {
                    selectedBrandIndex = position;
                    notifyDataSetChanged();
                    request();
                });

            }
        };

        carBrandList.setAdapter(brandAdapter);
        // The parent's setup runs last, once the brand strip and its adapter are in place.
        super.afterViewBind(savedInstanceState);
    }

    @Override
    protected void request() {
        // Resetting page before the call makes the success callback clear the old brand's rows
        // instead of appending to them.
        page = 0;
        if(newCarListPresenter != null) mSubscription = newCarListPresenter.getNewCarList(brandInfos.get(selectedBrandIndex).id + "", page);
        osvLayout.setObservable(true);
    }

    @Override
    protected void requestWithPage() {
        super.requestWithPage();
        // ++page asks for the page after the last one loaded; for example, after request the
        // calls go 1, 2, 3.
        mSubscription = newCarListPresenter.getNewCarList(brandInfos.get(selectedBrandIndex).id + "", ++page);
    }

    @Override
    protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        newCarListPresenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_newcar;
    }

    @Override
    protected void convert(ViewHolder holder, NewCarInfo newCarInfo, int position) {
        ImageView view = holder.getView(R.id.list_item_newcar_icon);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The image is half as tall as the screen is wide, e.g. a 1080-pixel-wide screen gives
        // 540; the cast drops any fraction.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 2.0f);
        view.setLayoutParams(layoutParams);
        // Picasso shows icon_default if the load fails, and fit scales the image to the view's
        // size.
        Picasso.with(this).load(newCarInfo.image).error(R.drawable.icon_default).fit().into(view);
        // A car with no name shows its model instead.
        holder.setText(R.id.list_item_newcar_name, newCarInfo.name == null ? newCarInfo.model : newCarInfo.name);
        holder.setOnClickListener(R.id.ll_content, v -> NewCarDetailActivity.start(this, newCarInfo.id));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_car;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "新车";
    }

    @Override
    public void getNewCarListSuccess(List<NewCarInfo> newCarInfos, int totalCount) {
        refreshLayout.setRefreshing(false);
        // Page 0 starts the list again; later pages are added to it.
        if (page == 0) list.clear();
        list.addAll(newCarInfos);
        adapter.notifyDataSetChanged();
        // getTotalSize reports this server total.
        this.totalCount = totalCount;
    }

    @Override
    public int getTotalSize() {
        return totalCount;
    }


}
