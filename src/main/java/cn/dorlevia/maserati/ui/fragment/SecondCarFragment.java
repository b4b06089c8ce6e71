/*
 * Shows a brand-filtered list of used cars through SecondCarPresenter, loading the whole list in
 * one request with no paging. requestWithPage does nothing and getTotalSize returns 0. A brand
 * picker built from the application's brand list sets brandId and calls request(). Each
 * get2CarListSuccess replaces the rows with the response. afterViewBind here sends no request
 * itself.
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
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.constract.SecondCarContract;
import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter;
import cn.dorlevia.maserati.ui.activity.SecondCarActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarDetailActivity;
import cn.dorlevia.maserati.view.popup.BottomPopupPicker;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:车市二手车
 */
public class SecondCarFragment extends MListFragment<SecondCar> implements SecondCarContract.View {

    /**
     * The brand filter for get2CarList. It is null until a brand is picked and the empty string
     * after the id-0 entry is picked.
     */
    String brandId;

    @BindView(R.id.tv_select_brand)
    TextView mSelectedBrand;

    @Inject
    SecondCarPresenter carPresenter;

    private int totalSize = 0;

    private BottomPopupPicker<BrandInfo> brandPicker;

    @Override
    protected void request() {
        // Skipped until carPresenter has been injected. The returned subscription is kept in
        // mSubscription.
        if (carPresenter != null) {
            mSubscription = carPresenter.get2CarList(brandId);
        }
    }

    /**
     * The picker items, with an id-0 entry at index 0 added only when the application has at least
     * one brand.
     */
    private List<BrandInfo> brandList;
    private List<BrandInfo> brandInfos;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);
        mTitleContainer.setVisibility(View.GONE);
        brandInfos = MApplication.getInstance().getBrandInfos();
        // Copies the application's list so the id-0 entry is added only to the copy.
        brandList = new ArrayList<>(brandInfos);
        if (brandList.size() > 0)
            brandList.add(0, new BrandInfo(0, "全部"));
        // Picking an item shows its title and then reloads. Id 0 becomes an empty brandId and
        // other ids their decimal string, so 7 becomes "7".
        brandPicker = new BottomPopupPicker<BrandInfo>(getActivity(), (position, item) -> {
            mSelectedBrand.setText(item.title);
            brandId = item.id == 0 ? "" : String.valueOf(item.id);
            request();
        });
    }

    @OnClick(R.id.tv_select_brand)
    public void selectBrand() {
        brandPicker.show(brandList);
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection must come before attachView, because carPresenter is null until the component
        // sets it.
        MApplication.getInstance().getBaseComponent().inject(this);
        carPresenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void convert(ViewHolder holder, SecondCar secondCar, int position) {
        // Shows the name, falling back to model when name is null.
        holder.setText(R.id.list_item_secondcar_name, secondCar.name == null ? secondCar.model : secondCar.name);
        SimpleDraweeView iconView = holder.getView(R.id.list_item_secondcar_icon);
        iconView.setImageURI(secondCar.image);
        // Builds the produced date and a slash, present only when the date is non-null, followed
        // by the mileage and a unit label. A date "X" and 30000 km give "X/30000" plus the label.
        holder.setText(R.id.list_item_secondcar_description, (secondCar.produced_date == null ? "" : (secondCar.produced_date + "/")) + secondCar.use_km + "公里");
        holder.setText(R.id.tv_car_brand, secondCar.brand_id_text);

        holder.setOnClickListener(R.id.rl_second_car_content, v -> {
            // Opens the detail screen for this row's car id. It is re-bound on every bind, so
            // recycled rows open their current item.
            SecondCarDetailActivity.start(getContext(), secondCar.id);
        });
    }

    /**
     * Starts SecondCarActivity, with no extras, from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SecondCarActivity.class);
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
        return null;
    }

    @Override
    protected int getTotalSize() {
        // Returns a constant 0, since this list is not paged.
        return 0;
    }

    /**
     * Left empty because the whole list arrives in one response, so there is no next page to
     * fetch.
     */
    @Override
    protected void requestWithPage() {

    }

    @Override
    public void get2CarListSuccess(List<SecondCar> data) {
        refreshLayout.setRefreshing(false);
        // Every response replaces the rows, since each request returns the complete list.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
        totalSize = data.size();
    }
}
