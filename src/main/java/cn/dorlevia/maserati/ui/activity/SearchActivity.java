/*
 * Searches news items by keyword and shows the results in the inherited list. The keyword is read
 * from the search field when the keyboard's send action or Enter is pressed; request() then loads
 * page 1 through NewsPresenter, and requestWithPage() loads the next page. Results arrive in
 * getNewsInfoSuccess, which replaces the list for page 1 and appends for later pages. It also
 * records the reported total that getTotalSize returns. The page and keyword fields are shared by
 * all of these steps.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItem;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;
import cn.dorlevia.maserati.utils.MyLog;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends MListActivity<NewsInfoList.NewsInfo> implements NewsContract.View {
    @Inject NewsPresenter newsPresenter;
    /**
     * Number of the page requested last; reset to 1 by each new search or refresh.
     */
    int page = 1;

    @Override int getTotalSize() {
        return totalSize;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * Empty until the first search, which keeps request() from querying.
     */
    String keyword = "";

    @Override protected int getItemLayoutResource() {
        return R.layout.listitem_news;
    }

    @BindView(R.id.et_search) EditText etSearch;

    @Override protected void request() {
        if (TextUtils.isEmpty(keyword)) {
            // With no keyword the pull-to-refresh spinner is stopped at once and nothing is
            // requested.
            refreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        // The empty string is passed as the second argument both here and for later pages.
        newsPresenter.getNewsList(page, "", keyword);
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.cancel) public void cancel() {
        finish();
    }

    @Override protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);

        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            // IME actions may come with a null event, so the Enter branch checks for null first;
            // only the key-down half of Enter counts, so one press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // The new keyword replaces the old one, and request() resets paging to page 1.
                keyword = etSearch.getText().toString();
                request();
                // Returning true consumes the action so the editor's default handling does not
                // run.
                handled = true;
            }
            return handled;
        });
    }

    @Override protected void requestWithPage() {
        super.requestWithPage();
        // Pre-increment: after page 1 the next call asks for page 2 and stores 2, so
        // getNewsInfoSuccess appends instead of clearing.
        newsPresenter.getNewsList(++page, "", keyword);
    }

    @Override protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        newsPresenter.attachView(this);
    }

    @Override protected String getTitleText() {
        return "";
    }

    @Override protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override protected void convert(ViewHolder holder, NewsInfoList.NewsInfo item, int position) {
        holder.setText(R.id.list_item_news_name, item.title);
        holder.setText(R.id.list_item_news_description, item.subtitle);
        holder.setText(R.id.list_item_news_date, item.public_date);
        holder.setText(R.id.list_item_news_msg_count, String.valueOf(item.comment_count));
        MyLog.d("SearchList", item.toString());
        SimpleDraweeView img = holder.getView(R.id.list_item_news_icon);
        // Image paths that contain "http" are used as given; others are prefixed with the app's
        // base address.
        if (!TextUtils.isEmpty(item.img1) && item.img1 != null) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(item.img1.contains("http") ? item.img1 : "http://app.example/" + item.img1))
                    .build();
            img.setImageRequest(imageRequest);
        }
        // The item id is turned into a string for the detail screen.
        holder.setOnClickListener(R.id.list_item_news, view -> NewsDetailActivity.start(this, item.id + "", item.activity_type));
    }

    @Override public void getNewsTypeListSuccess(List<NewsItem> newsItemList) {

    }

    @Override public void getNewsInfoSuccess(List<NewsInfoList.NewsInfo> newsInfoList, int totalSize) {
        // A null list leaves the spinner and the shown data untouched.
        if (newsInfoList == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        this.totalSize = totalSize;
        // Page 1 means a new search or refresh, so earlier results are dropped before adding.
        if (page == 1) {
            list.clear();
        }
        list.addAll(newsInfoList);
        adapter.notifyDataSetChanged();
        // Checked after merging, so an empty later page does not show the toast while earlier
        // results remain.
        if (list.size() == 0) {
            ToastUtils.showShortMessage("搜索到零条记录，请重新搜索");
            return;
        }
    }

    @Override public void getNewsActivityListSuccess(List<NewsActivityList.NewsActivityItem> newsActivityItems, int totalSize) {

    }
}
