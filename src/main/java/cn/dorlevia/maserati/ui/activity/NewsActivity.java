/*
 * Shows a paged news list whose rows take one of three layouts according to display_type, and
 * opens the news detail screen on tap. NewsPresenter is injected in attachViewToPresenter.
 * request() loads page 0, and requestWithPage() loads the next page. getNewsInfoSuccess replaces
 * the list for page 0 and appends later pages. The value each request returns is kept in the
 * inherited mSubscription, and the inherited loading flag is cleared when a page arrives.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItem;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class NewsActivity extends MListActivity<NewsInfoList.NewsInfo> implements NewsContract.View {
    @Inject
    NewsPresenter newsPresenter;
    /**
     * The total item count from the last response, returned by getTotalSize().
     */
    private int totalSize = 0;
    /**
     * Zero-based page index. A value of 0 is the first page, and it decides between replace and
     * append in getNewsInfoSuccess.
     */
    private int page = 0;

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_news;
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }

    @Override
    protected void requestWithPage() {
        // Base-class work runs before the next page is requested.
        super.requestWithPage();
        // The ++page sits inside the null check, so page advances only when a request is actually
        // sent. After the first load at page 0 this asks for page 1, then 2.
        if (newsPresenter != null)
            mSubscription = newsPresenter.getNewsList(++page, "", "");
    }

    @Override
    protected void request() {
        page = 0;
        // A refresh or first load always goes back to page 0 with empty filters.
        mSubscription = newsPresenter.getNewsList(page, "", "");
    }

    @Override
    protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        newsPresenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected String getTitleText() {
        return "资讯";
    }

    @Override
    protected void convert(ViewHolder holder, NewsInfoList.NewsInfo newsInfo, final int position) {
        // display_type picks the row layout. "1" shows layout_1 with icon, title, subtitle, date
        // and comment count. "2" shows layout_2 with a title and three images. "3" shows layout_3
        // with a title and a video thumbnail. Each branch sets all three visibilities because
        // holders are reused; any other value leaves them as last set.
        if (TextUtils.equals("1", newsInfo.display_type)) {

            holder.setVisible(R.id.layout_1, true);
            holder.setVisible(R.id.layout_2, false);
            holder.setVisible(R.id.layout_3, false);
            SimpleDraweeView simpleDraweeView = holder.getView(R.id.list_item_news_icon);
            holder.setText(R.id.list_item_news_name, newsInfo.title);
            holder.setText(R.id.list_item_news_description, newsInfo.subtitle);
            holder.setText(R.id.list_item_news_date, newsInfo.public_date);
            holder.setText(R.id.list_item_news_msg_count, String.valueOf(newsInfo.comment_count));
            if (!TextUtils.isEmpty(newsInfo.img1) && newsInfo.img1 != null) {
                // A path without "http" gets a fixed image base URL in front, so "a/b.jpg" becomes
                // that base followed by "a/b.jpg". A full URL is used as it is. An empty img1
                // loads nothing, and the view keeps whatever it last showed.
                String img = newsInfo.img1.contains("http") ? newsInfo.img1 : "http://app.newsimg.example/" + newsInfo.img1;
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(img))
                        .build();
                simpleDraweeView.setImageRequest(imageRequest);
            }
        } else if (TextUtils.equals("2", newsInfo.display_type)) {
            holder.setVisible(R.id.layout_1, false);
            holder.setVisible(R.id.layout_2, true);
            holder.setVisible(R.id.layout_3, false);
            holder.setText(R.id.list_item_news_name_2, newsInfo.title);
            SimpleDraweeView img1 = holder.getView(R.id.img1);
            SimpleDraweeView img2 = holder.getView(R.id.img2);
            SimpleDraweeView img3 = holder.getView(R.id.img3);
            if (!TextUtils.isEmpty(newsInfo.img1) && newsInfo.img1 != null) {
                String img = newsInfo.img1.contains("http") ? newsInfo.img1 : "http://app.newsimg.example/" + newsInfo.img1;
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(img))
                        .build();
                img1.setImageRequest(imageRequest);
            }
            // Each image is checked and loaded on its own, so a missing img2 does not stop img1 or
            // img3 from loading.
            if (!TextUtils.isEmpty(newsInfo.img2) && newsInfo.img2 != null) {
                String img = newsInfo.img2.contains("http") ? newsInfo.img2 : "http://app.newsimg.example/" + newsInfo.img2;
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(img))
                        .build();
                img2.setImageRequest(imageRequest);
            }
            if (!TextUtils.isEmpty(newsInfo.img3) && newsInfo.img3 != null) {
                String img = newsInfo.img3.contains("http") ? newsInfo.img3 : "http://app.newsimg.example/" + newsInfo.img3;
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(img))
                        .build();
                img3.setImageRequest(imageRequest);
            }
        } else if (TextUtils.equals("3", newsInfo.display_type)) {
            holder.setVisible(R.id.layout_1, false);
            holder.setVisible(R.id.layout_2, false);
            holder.setVisible(R.id.layout_3, true);
            holder.setText(R.id.list_item_news_name_3, newsInfo.title);
            SimpleDraweeView simpleDraweeView = holder.getView(R.id.video_img);
            if (!TextUtils.isEmpty(newsInfo.img1) && newsInfo.img1 != null) {
                String img = newsInfo.img1.contains("http") ? newsInfo.img1 : "http://app.newsimg.example/" + newsInfo.img1;
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(img))
                        .build();
                simpleDraweeView.setImageRequest(imageRequest);
            }
        }

        // The id is passed to the detail screen as a string, so 42 becomes "42", together with
        // activity_type.
        holder.setOnClickListener(R.id.list_item_news,
                v -> NewsDetailActivity.start(NewsActivity.this, "" + newsInfo.id, newsInfo.activity_type));
    }

    @Override
    public void getNewsInfoSuccess(List<NewsInfoList.NewsInfo> newsInfos, int totalSize) {
        // Stops the pull-to-refresh indicator after both refreshes and next-page loads.
        refreshLayout.setRefreshing(false);
        if (page == 0) {
            list.clear();
            list.addAll(newsInfos);
        } else {
            list.addAll(newsInfos);
        }
        adapter.notifyDataSetChanged();
        this.totalSize = totalSize;
        // Reset only after the list and the total have been updated, which marks this page load as
        // finished.
        loading = false;
    }

    @Override
    public void getNewsTypeListSuccess(List<NewsItem> newsItems) {

    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown; the null check covers a destroy that comes before
        // injection has run.
        if (newsPresenter != null) {
            newsPresenter.detachView();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getNewsActivityListSuccess(List<NewsActivityList.NewsActivityItem> newsActivityItems, int totalCount) {

    }

}
