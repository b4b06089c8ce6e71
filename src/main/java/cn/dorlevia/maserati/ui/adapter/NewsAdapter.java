/*
 * Binds news items to the row layout, picking one of three sections by display_type. It fills in
 * that section's title, text and images, and routes a tap to NewsDetailActivity with the item's id
 * and activity_type. setImage adds the news host to relative image paths.
 */
package cn.dorlevia.maserati.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * News rows as NewsActivity shows them. The list is the caller's own, so the caller changes it and
 * then notifies this adapter.
 */
public class NewsAdapter extends CommonAdapter<NewsInfoList.NewsInfo> {
    private final Context context;

    public NewsAdapter(Context context, List<NewsInfoList.NewsInfo> datas) {
        super(context, R.layout.listitem_news, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, NewsInfoList.NewsInfo newsInfo, int position) {
        // display_type "1" is one image with text, "2" three images, "3" a video cover.
        holder.setVisible(R.id.layout_1, TextUtils.equals("1", newsInfo.display_type));
        // At most one section is visible. A display_type outside "1" to "3" hides all three but
        // still gets the click listener.
        holder.setVisible(R.id.layout_2, TextUtils.equals("2", newsInfo.display_type));
        holder.setVisible(R.id.layout_3, TextUtils.equals("3", newsInfo.display_type));
        if (TextUtils.equals("1", newsInfo.display_type)) {
            holder.setText(R.id.list_item_news_name, newsInfo.title);
            holder.setText(R.id.list_item_news_description, newsInfo.subtitle);
            holder.setText(R.id.list_item_news_date, newsInfo.public_date);
            // comment_count is converted with String.valueOf, which makes it text instead of an
            // int that setText could take as a resource id.
            holder.setText(R.id.list_item_news_msg_count, String.valueOf(newsInfo.comment_count));
            setImage(holder.getView(R.id.list_item_news_icon), newsInfo.img1);
        } else if (TextUtils.equals("2", newsInfo.display_type)) {
            holder.setText(R.id.list_item_news_name_2, newsInfo.title);
            setImage(holder.getView(R.id.img1), newsInfo.img1);
            setImage(holder.getView(R.id.img2), newsInfo.img2);
            setImage(holder.getView(R.id.img3), newsInfo.img3);
        } else if (TextUtils.equals("3", newsInfo.display_type)) {
            holder.setText(R.id.list_item_news_name_3, newsInfo.title);
            setImage(holder.getView(R.id.video_img), newsInfo.img1);
        }
        // Passes the item's activity_type straight through, unlike NewsActivityAdapter's fixed
        // "-1".
        holder.setOnClickListener(R.id.list_item_news,
                v -> NewsDetailActivity.start(context, "" + newsInfo.id, newsInfo.activity_type));
    }

    /**
     * Example: "2020/a.jpg" becomes the news host followed by "2020/a.jpg", while a path with
     * "http" stays as it is. An empty or null path loads nothing.
     */
    private void setImage(SimpleDraweeView view, String img) {
        // A relative path gets the news image host, as in NewsActivity.
        if (!TextUtils.isEmpty(img)) {
            view.setImageRequest(ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(img.contains("http") ? img : "http://app.newsimg.example/" + img)).build());
        }
    }
}
