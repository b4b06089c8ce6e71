/*
 * Shows one comment and its replies. The comment arrives as a serializable intent extra: its
 * author and text fill the header and its reply list becomes the rows of the inherited list.
 * Nothing is loaded from the network, so request and attachViewToPresenter are empty,
 * pull-to-refresh is switched off and the total size is fixed at the number of replies.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CommentInfo;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ReplysActivity extends MListActivity<CommentInfo.Reply> {

    private CommentInfo commentInfo;
    private static final String EXTRA_COMMENT_INFO = "extra_comment_info";
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // The comment, its replies and totalSize are all set before super.afterViewBind runs, so
        // the inherited setup starts with the data in place.
        commentInfo = (CommentInfo) getIntent().getSerializableExtra(EXTRA_COMMENT_INFO);
        list.addAll(commentInfo.reply_list);
        refreshLayout.setEnabled(false);
        // The total equals the reply count, for example 3 replies gives 3, and getTotalSize
        // returns it unchanged.
        totalSize = list.size();
        tvAuthor.setText(commentInfo.user);
        tvInfo.setText(commentInfo.info);
        super.afterViewBind(savedInstanceState);
    }

    @Override
    protected void request() {

    }

    @Override
    protected void attachViewToPresenter() {

    }

    @Override
    int getTotalSize() {
        return totalSize;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void convert(ViewHolder holder, CommentInfo.Reply reply, final int position) {
        holder.setText(R.id.tv_info, reply.info);
        holder.setText(R.id.tv_author, reply.user);
        // Reply rows reuse the comment item layout but hide its reply control.
        holder.setVisible(R.id.tv_reply, false);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_comments;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_replys;
    }

    @Override
    protected String getTitleText() {
        return "查看评论";
    }

    /**
     * The item goes in as a Serializable extra under the same key that afterViewBind reads back.
     */
    public static void start(Context context, CommentInfo item) {
        Intent intent = new Intent(context, ReplysActivity.class);
        intent.putExtra(EXTRA_COMMENT_INFO, item);
        context.startActivity(intent);
    }
}
