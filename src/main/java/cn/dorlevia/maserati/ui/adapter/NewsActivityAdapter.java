/*
 * Binds activity items into the shared news row layout. Only the single-image section is shown,
 * and the comment count is hidden. A tap on a row opens the item's detail.
 */
package cn.dorlevia.maserati.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Activity rows as NewStore4SDetailActivity shows them. The list is the caller's own.
 */
public class NewsActivityAdapter extends CommonAdapter<NewsActivityList.NewsActivityItem> {
    private final Context context;

    /**
     * The adapter uses the caller's list. The caller must notify this adapter after it changes the
     * list.
     */
    public NewsActivityAdapter(Context context, List<NewsActivityList.NewsActivityItem> datas) {
        super(context, R.layout.listitem_news, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, NewsActivityList.NewsActivityItem item, int position) {
        // The row layout is shared with NewsAdapter. All three sections are set on every bind
        // because rows are recycled, and here only layout_1 is used.
        holder.setVisible(R.id.layout_1, true);
        holder.setVisible(R.id.layout_2, false);
        holder.setVisible(R.id.layout_3, false);
        holder.setText(R.id.list_item_news_name, item.title);
        holder.setText(R.id.list_item_news_description, item.content);
        holder.setText(R.id.list_item_news_date, item.public_date);
        // Activities have no comment count, so this view stays hidden.
        holder.setVisible(R.id.list_item_news_msg_count, false);
        SimpleDraweeView view = holder.getView(R.id.list_item_news_icon);
        // A relative image path gets the shop host, as in NewStore4SDetailActivity.
        if (!TextUtils.isEmpty(item.app_list_img1)) {
            // Any path containing "http", https included, is used as is. Anything else is appended
            // to the shop host. An empty or null image leaves the view unchanged.
            view.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                    item.app_list_img1.contains("http") ? item.app_list_img1 : "http://shop.example/" + item.app_list_img1)).build());
        }
        // "-1" tells NewsDetailActivity that the id is an activity id.
        holder.setOnClickListener(R.id.list_item_news,
                v -> NewsDetailActivity.start(context, "" + item.activity_id, "-1"));
    }
}
