/*
 * Builds the home screen: a banner carousel, a row of news-type tabs, a paged news list and
 * shortcut buttons to other activities. IndexPresenter returns banners; NewsPresenter returns the
 * tab list and then pages of news. loadData requests banners and tabs, getNewsTypeListSuccess
 * selects the first tab and calls loadNews, and loadNews asks for ordinary news when newsTypeId is
 * set or the activity list when it is null. pageIndex, allLoaded and loadingMore are shared by
 * both result handlers, the scroll listener and the tab clicks, and mList swaps between
 * newsAdapter and newsActivityAdapter depending on which list arrived.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.MainBannerInfo;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItem;
import cn.dorlevia.maserati.mvp.constract.IndexContract;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.presenter.IndexPresenter;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;
import cn.dorlevia.maserati.ui.activity.CarsListActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.MallActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4sActivity;
import cn.dorlevia.maserati.ui.activity.NewsActivity;
import cn.dorlevia.maserati.ui.activity.SearchActivity;
import cn.dorlevia.maserati.ui.activity.TryCarActivity;
import cn.dorlevia.maserati.ui.activity.WebViewActivity;
import cn.dorlevia.maserati.ui.adapter.NewsActivityAdapter;
import cn.dorlevia.maserati.ui.adapter.NewsAdapter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.NestInRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class IndexFragment extends BaseFragment implements IndexContract.View, NewsContract.View {

    @BindView(R.id.main_banner)
    BGABanner mBanner;
    @BindView(R.id.index_list)
    RecyclerView mList;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srfLayout;
    @BindView(R.id.rv_news_type)
    NestInRecyclerView rvNewsType;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @Inject
    IndexPresenter indexPresenter;

    @Inject
    NewsPresenter newsPresenter;


    private boolean allLoaded = false;
    private List<String> bannerTitles = new ArrayList<>();
    private List<NewsInfoList.NewsInfo> newsList = new ArrayList<>();
    private List<NewsItem> newsTypes = new ArrayList<>();
    private List<NewsActivityList.NewsActivityItem> newsActivityList = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private CommonAdapter<NewsItem> newsTypeAdapter;
    private NewsActivityAdapter newsActivityAdapter;
    /**
     * Stays -1 until the tab list arrives; loadNews does nothing while it is -1 or past the end of
     * newsTypes.
     */
    private int selectedTypeIndex = -1;
    /**
     * True from the moment the scroll listener requests a page until a result handler clears it,
     * so repeated scroll callbacks at the bottom send a single request.
     */
    private boolean loadingMore;
    /**
     * The page to request next; each successful result increments it, and a refresh or tab change
     * resets it to 0 so the next result replaces the list instead of appending.
     */
    private int pageIndex = 0;
    /**
     * Null selects the activity list in loadNews; otherwise it holds the id of the selected news
     * tab.
     */
    private String newsTypeId;

    /**
     * Each banner image is sized to the screen width with a 435/750 height, e.g. 1080 px wide
     * gives (int)(1080 × 435 / 750) = 626 px, the same height afterViewBind gives the banner view.
     */
    private RequestOptions requestOptions = new RequestOptions().centerInside().dontAnimate().
            placeholder(R.color.image_placeholder_color).
            override(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() * 435f / 750)).
            diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * 返回视图
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_index;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);
        //注入
        MApplication.getInstance().getBaseComponent().inject(this);
        indexPresenter.attachView(this);
        newsPresenter.attachView(this);
        //初始化Banner
        ViewGroup.LayoutParams bannerParams = mBanner.getLayoutParams();
        bannerParams.height = (int) (ScreenUtils.getScreenWidth() * 435f / 750);
        mBanner.setLayoutParams(bannerParams);
        Log.d(TAG, "=height is =>" + bannerParams.height + "=180=>" + ScreenUtils.dp2px(180));

        // Banners with a null model or an empty image URL are skipped and no image is loaded for
        // them.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, MainBannerInfo>) (banner, itemView, model, position) -> {
            if (model != null && !TextUtils.isEmpty(model.image)) {
                Glide.with(Objects.requireNonNull(getActivity()))
                        .load(model.image)
                        .apply(requestOptions)
                        .into(itemView);
            }
        });

        mBanner.setDelegate((BGABanner.Delegate<ImageView, MainBannerInfo>) (banner, itemView, model, position) -> {
            // Tapping opens WebViewActivity only when the banner has a non-empty url, which is
            // passed under both extra keys.
            if (model != null && !TextUtils.isEmpty(model.url)) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", model.url);
                intent.putExtra("url", model.url);
                startActivity(intent);
            }
        });

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(getActivity(), newsList);
        // Both adapters are created up front; mList starts on newsAdapter and the result handlers
        // switch it as needed.
        newsActivityAdapter = new NewsActivityAdapter(getActivity(), newsActivityList);

        mList.setAdapter(newsAdapter);

        rvNewsType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        newsTypeAdapter = new CommonAdapter<NewsItem>(getActivity(), R.layout.item_news_type, newsTypes) {

            @Override
            protected void convert(ViewHolder holder, NewsItem newsItem, int position) {
                bindNewsType(holder, newsItem, position);
            }

            protected void bindNewsType(ViewHolder holder, NewsItem newsItem, int position) {
                // 根据数量适配item 高度和宽度
                View rlRoot = holder.getView(R.id.rl_root);
                ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(50);

                // With at most four tabs, they share the screen width equally, e.g. 1080 px over 3
                // tabs gives 360 px each; with five or more, each is 100 dp wide and the row
                // scrolls horizontally.
                if (newsTypes.size() <= 4) {
                    layoutParams.width = (int) (ScreenUtils.getScreenWidth() / (newsTypes.size() * 1f));
                } else {
                    layoutParams.width = ScreenUtils.dp2px(100);
                }


                holder.setText(R.id.tv_news_type, newsItem.title);
                holder.setTextColorRes(R.id.tv_news_type, newsItem.isSelected ? R.color.red : R.color.dark);
                holder.setBackgroundRes(R.id.v_line, !newsItem.isSelected ? R.color.grey_d5 : R.color.red);
                holder.setVisible(R.id.v_line, newsItem.isSelected);
                holder.setVisible(R.id.v_divider, position != newsTypes.size() - 1);
                holder.setOnClickListener(R.id.rl_root, view -> {
                    // Tapping the tab that is already selected does nothing, so no duplicate
                    // request is sent.
                    if (selectedTypeIndex == position) {
                        return;
                    }

                    // The tab titled "活动" has no news type id; clearing newsTypeId makes loadNews
                    // fetch the activity list instead.
                    if (TextUtils.equals("活动", newsItem.title)) {
                        newsTypeId = null;
                    } else {
                        newsTypeId = newsItem.id;
                    }

                    // Clears the old selection and marks the new one, refreshing only those two
                    // rows, then restarts paging at page 0 so the result replaces the list.
                    newsTypes.get(selectedTypeIndex).isSelected = false;
                    notifyItemChanged(selectedTypeIndex);
                    selectedTypeIndex = position;
                    newsTypes.get(position).isSelected = true;
                    notifyItemChanged(position);
                    pageIndex = 0;
                    loadNews(pageIndex);
                });
            }

            @Override
            public int getItemCount() {
                return newsTypes.size();
            }
        };

        rvNewsType.setAdapter(newsTypeAdapter);

        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isListAtBottom()) {
                    // allLoaded is set once the loaded count reaches total.
                    if (allLoaded) {
                        return;
                    }

                    if (loadingMore) {
                        return;
                    }

                    // loadingMore and tvMore are both set before the request; whichever result
                    // handler runs clears them again.
                    loadingMore = true;
                    tvMore.setVisibility(View.VISIBLE);

                    loadNews(pageIndex);
                }
            }
        });

        // Runs after both adapters and the scroll listener are in place, so the first results have
        // somewhere to go.
        loadData();

        //刷新监听
        srfLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh reloads banners and tabs from page 0; getNewsTypeListSuccess then
            // re-selects the first tab and reloads its first page.
            pageIndex = 0;
            loadData();
        });
    }


    private void loadData() {
        indexPresenter.getBannerList();
        newsPresenter.getNewsTypeList();
    }

    /**
     * Callers pass the pageIndex field. The guards stop the request when no tab is selected or the
     * index lies beyond the tab list, e.g. when the tab list came back empty.
     */
    private void loadNews(int pageIndex) {
        if (selectedTypeIndex == -1) {
            return;
        }

        if (newsTypes.size() <= selectedTypeIndex) {
            return;
        }

        if (newsTypeId != null) {
            newsPresenter.getNewsList(pageIndex, newsTypeId, "");
        } else {
            newsPresenter.getNewsActivityList(pageIndex);
        }
    }


    /**
     * The list counts as at the bottom once the visible extent plus the scroll offset reaches the
     * total scroll range.
     */
    private boolean isListAtBottom() {
        if (mList != null) {
            return mList.computeVerticalScrollExtent() + mList.computeVerticalScrollOffset()
                    >= mList.computeVerticalScrollRange();
        }
        return false;
    }

    @OnClick({R.id.index_news})
    public void news() {
        if (getActivity() != null) {
            NewsActivity.start(getActivity());
        }
    }

    @OnClick(R.id.rl_search)
    public void search() {
        if (getActivity() != null) {
            SearchActivity.start(getActivity());
        }
    }

    @OnClick({R.id.index_reservation})
    public void reservation() {
        if (getActivity() != null) {
            // 如果没有登录，跳转至登录
            if (!Preferences.getIsLogin()) {
                LoginActivity.start(getActivity());
            } else {
                CarsListActivity.start(getActivity(), null);
            }
        }
    }

    @OnClick({R.id.index_try})
    public void tryCar() {
        if (getActivity() != null) {
            TryCarActivity.start(getActivity());
        }
    }

    @OnClick(R.id.index_mall)
    public void toMall() {
        //跳转商城
        MallActivity.start(getActivity());
    }

    @OnClick(R.id.index_4s)
    public void to4S() {
        if (getActivity() != null) {
            NewStore4sActivity.start(getActivity());
        }
    }

    @Override
    public void getBannerListSuccess(List<MainBannerInfo> bannerInfo) {
        srfLayout.setRefreshing(false);
        bannerTitles.clear();
        // BGABanner.setData takes one title per item, so one empty string per banner keeps both
        // lists the same length.
        for (int i = 0; i < bannerInfo.size(); i++) {
            bannerTitles.add("");
        }
        mBanner.setData(bannerInfo, bannerTitles);
        // Auto-play runs only with two or more banners, so a single banner stays still.
        mBanner.setAutoPlayAble(bannerInfo.size() > 1);
    }

    @Override
    public void getNewsInfoSuccess(List<NewsInfoList.NewsInfo> data, int total) {
        srfLayout.setRefreshing(false);
        // Page 0 means a refresh or a new tab, so the list is replaced; later pages are appended.
        if (pageIndex == 0) {
            newsList.clear();
        }

        loadingMore = false;

        tvMore.setVisibility(View.GONE);


        newsList.addAll(data);

        // allLoaded is false while fewer than total items are loaded, which lets scrolling fetch
        // again.
        if (newsList.size() < total) {
            allLoaded = false;
        } else {
            allLoaded = true;
        }
        newsAdapter.notifyDataSetChanged();
        pageIndex++;

        // Reattaches the news adapter for a first page (pageIndex has just become 1) or when the
        // activity tab has swapped in its own adapter; an appended page keeps the scroll position.
        if (pageIndex == 1 || mList.getAdapter() != newsAdapter) {
            mList.setAdapter(newsAdapter);
        }
    }

    @Override
    public void getNewsTypeListSuccess(List<NewsItem> newsItems) {
        // A null or empty result keeps the previous tabs and newsTypeId.
        if (newsItems != null && newsItems.size() > 0) {
            newsTypes.clear();
            newsTypes.addAll(newsItems);
            newsTypes.get(0).isSelected = true;
            newsTypeAdapter.notifyDataSetChanged();
            newsTypeId = newsTypes.get(0).id;
        }

        // If no tabs were ever loaded, index 0 fails the size check in loadNews, so no news
        // request is made.
        selectedTypeIndex = 0;
        // A refresh has reset pageIndex to 0, so its result replaces the list.
        loadNews(pageIndex);
    }

    @Override
    public void getNewsActivityListSuccess(List<NewsActivityList.NewsActivityItem> data, int total) {
        srfLayout.setRefreshing(false);
        // Applies the same paging rules as getNewsInfoSuccess, but to newsActivityList.
        if (pageIndex == 0) {
            newsActivityList.clear();
        }

        loadingMore = false;

        tvMore.setVisibility(View.GONE);


        newsActivityList.addAll(data);

        if (newsActivityList.size() < total) {
            allLoaded = false;
        } else {
            allLoaded = true;
        }
        // An appended page keeps the attached adapter, and so the scroll position.
        if (pageIndex == 0 || mList.getAdapter() != newsActivityAdapter) {
            mList.setAdapter(newsActivityAdapter);
        }
        newsActivityAdapter.notifyDataSetChanged();
        // Here the increment comes after the adapter check, so the first page is tested as 0,
        // whereas getNewsInfoSuccess tests for 1 after incrementing.
        pageIndex++;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Scrolls the list back to the top whenever the fragment becomes hidden; mList is null
        // until the view is bound.
        if (!isVisibleToUser) {
            if (mList != null) {
                mList.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroyView() {

        // Presenters detach before the view is torn down; they are null until afterViewBind
        // injects them.
        if (indexPresenter != null) {
            indexPresenter.detachView();
        }
        if (newsPresenter != null) {
            newsPresenter.detachView();
        }
        super.onDestroyView();
    }
}
