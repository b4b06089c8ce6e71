/*
 * Shows a paged list of 4S stores filtered by service type, brand and city, and opens the booking
 * or detail screen from each row. Two injected presenters feed it. NewStore4sPresenter returns
 * store pages to getStoresSuccess, and ShopCityListPresenter fills the city options through
 * getShopCityListSuccess. The radio group and the two bottom pickers write the filter fields type,
 * brandId and cityCode, and each change calls request(), which resets page to 1 and reloads.
 * requestWithPage() fetches the next page with the same filters, and getStoresSuccess appends that
 * page unless page is 1.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.constract.NewStore4sContract;
import cn.dorlevia.maserati.mvp.constract.ShopCityListContract;
import cn.dorlevia.maserati.mvp.presenter.NewStore4sPresenter;
import cn.dorlevia.maserati.mvp.presenter.ShopCityListPresenter;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.popup.BottomPopupPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 4s店
 */
public class NewStore4sActivity extends MListActivity<StoreResponseInfo.StoreInfo>
        implements NewStore4sContract.View, ShopCityListContract.View {


    /**
     * 4s店presenter
     */
    @Inject
    NewStore4sPresenter storePresenter;
    /**
     * 城市presenter
     */
    @Inject
    ShopCityListPresenter shopCityPresenter;
    /**
     * 按钮切换按钮组
     */
    @BindView(R.id.group)
    RadioGroup group;
    /**
     * 品牌
     */
    private BottomPopupPicker<BrandInfo> brandPicker;
    /**
     * 城市
     */
    private BottomPopupPicker<ShopCityListItem> cityPicker;
    /**
     * 品牌集合
     */
    private List<BrandInfo> brands;
    /**
     * Brand picker options: a copy of brands with an extra "全部" entry of id 0 at index 0, added
     * only when there is at least one brand.
     */
    private List<BrandInfo> brandsWithAll;
    /**
     * 品牌TV
     */
    @BindView(R.id.tv_select_brand)
    TextView mSelectedBrand;
    /**
     * 城市TV
     */
    @BindView(R.id.tv_select_city)
    TextView mSelectedCity;

    /**
     * An empty string sends no city filter; the city picker sets it.
     */
    private String cityCode = "";
    /**
     * Service type sent with every list request; the radio group switches it between "101" and
     * "102".
     */
    private String type = "101";

    /**
     * An empty string sends no brand filter; the brand picker sets it.
     */
    private String brandId = "";
    /**
     * Server page of the list, counted from 1; request() goes back to the first page.
     */
    private int page = 1;


    /**
     * Starts empty and stays empty until the city list arrives, so selectCity() does nothing
     * before then.
     */
    private List<ShopCityListItem> cities = new ArrayList<>();
    /**
     * Row booking buttons show only when this is non-empty; it is also passed to the booking and
     * detail screens.
     */
    private String source = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_store4s;
    }

    @Override
    protected String getTitleText() {
        return "4S店";
    }

    /**
     * 获取总数
     */
    @Override
    int getTotalSize() {
        // Returns the inherited totalSize, which getStoresSuccess sets from each response.
        return totalSize;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        brands = MApplication.getInstance().getBrandInfos();
        brandsWithAll = new ArrayList<>(brands);
        if (brandsWithAll.size() > 0) {
            BrandInfo all = new BrandInfo(0L, "全部");
            brandsWithAll.add(0, all);
        }
        prepare();
        // When a tab's check state changes, the listener switches type and reloads from the first
        // page; other ids are ignored.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_front:
                    type = "101";
                    request();
                    break;
                case R.id.radio_back:
                    type = "102";
                    request();
                    break;
                default:
                    break;
            }
        });
        brandPicker = new BottomPopupPicker<>(this, (position, brandInfo) -> {
            mSelectedBrand.setText(brandInfo.title);
            // The "全部" entry has id 0 and maps to an empty brandId, which clears the brand filter.
            // Any other id is sent as its decimal string, so 12 becomes "12".
            brandId = brandInfo.id == 0 ? "" : String.valueOf(brandInfo.id);
            request();
        });
        cityPicker = new BottomPopupPicker<>(this, (position, item) -> {
            mSelectedCity.setText(item.city);
            // The "全部" entry is matched by its city text, so picking it clears cityCode instead of
            // sending a code.
            cityCode = TextUtils.equals(item.city, "全部") ? "" : item.city_code;
            request();
        });
        // Base-class setup runs only after the pickers and the radio listener exist.
        super.afterViewBind(savedInstanceState);
        // Clicking the first radio child selects it. When that changes the checked id, the
        // listener sets type to "101" and issues the first request.
        group.getChildAt(0).performClick();
    }

    private void prepare() {
    }

    /**
     * 选择品牌
     */
    @OnClick(R.id.tv_select_brand)
    public void selectBrand() {
        // There is nothing to pick when the app has no brands.
        if (brandsWithAll == null || brandsWithAll.size() <= 0) return;
        brandPicker.show(brandsWithAll);
    }

    /**
     * 选择城市
     */
    @OnClick(R.id.tv_select_city)
    public void selectCity() {
        if (cities.size() == 0) return;
        cityPicker.show(cities);
    }

    @Override
    protected void request() {
        // Every filter change and refresh reloads from the first page.
        page = 1;
        storePresenter.get4SList(page, cityCode, brandId, type);
    }

    @Override
    protected void requestWithPage() {
        // Pre-increment: after a first load at page 1, the next call asks for page 2, then 3. The
        // field already holds the requested page when getStoresSuccess runs.
        storePresenter.get4SList(++page, cityCode, brandId, type);
    }

    @Override
    protected void attachViewToPresenter() {
        // Dagger injection has to come before attachView, because both presenters are null until
        // it runs.
        MApplication.getInstance().getBaseComponent().inject(this);
        storePresenter.attachView(this);

        shopCityPresenter.attachView(this);
        // The city options are fetched once, as soon as the view is attached.
        shopCityPresenter.getShopCityList();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_store_4s;
    }

    @Override
    protected void convert(ViewHolder holder, StoreResponseInfo.StoreInfo storeInfo, int position) {
        holder.setText(R.id.item_store_4s_address, storeInfo.address);
        holder.setText(R.id.item_store_4s_phone, storeInfo.phone);
        holder.setText(R.id.item_store_4s_title, storeInfo.name);
        ImageView img = holder.getView(R.id.item_store_4s_logo);
        holder.setVisible(R.id.item_store_4s_reserve, !TextUtils.isEmpty(source));

        // The same default drawable is used while loading and on failure. The image is resized to
        // 150 by 150 dp, converted to pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_store_default)
                .error(R.drawable.icon_store_default)
                .override(ScreenUtils.dp2px(150.0F), ScreenUtils.dp2px(150.0F));

        Glide.with(this).load(storeInfo.image).apply(options).into(img);

        holder.setOnClickListener(R.id.item_store_4s_reserve, v -> {
            ReMaintenanceActivity.start(NewStore4sActivity.this, storeInfo, source);
        });
        holder.setOnClickListener(R.id.item_store_4s_root, v -> {
            // Passes the store, the source and the currently selected type to the detail screen.
            NewStore4SDetailActivity.start(NewStore4sActivity.this, storeInfo, source, type);
        });
    }

    @Override
    public void getStoresSuccess(List<StoreResponseInfo.StoreInfo> stores, int totalSize) {
        // Stops the pull-to-refresh indicator, whether this response came from a refresh or from a
        // next-page load.
        refreshLayout.setRefreshing(false);
        // The first page replaces the list; a later page is appended.
        if (page == 1) {
            list.clear();
        }
        list.addAll(stores);

        // Stored so that getTotalSize() reports the server's total.
        this.totalSize = totalSize;
        adapter.notifyDataSetChanged();
    }

    /**
     * 启动当前activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewStore4sActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getShopCityListSuccess(List<ShopCityListItem> shopCityList) {
        // A null city list leaves cities empty, so the city picker never opens. Otherwise a "全部"
        // entry goes first, ahead of the received cities.
        if (shopCityList != null) {
            cities.add(new ShopCityListItem("", "全部"));
            cities.addAll(shopCityList);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenters are detached after the base teardown; the null checks cover a destroy
        // that comes before injection has run.
        super.onDestroy();
        if (storePresenter != null) {
            storePresenter.detachView();
        }
        if (shopCityPresenter != null) {
            shopCityPresenter.detachView();
        }
    }
}
