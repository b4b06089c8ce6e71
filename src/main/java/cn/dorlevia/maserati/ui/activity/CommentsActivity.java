/*
 * Shows a paged list of comments for one news item, whose id arrives in the intent extra set by
 * start. MListActivity drives loading: request fetches page 0 at startup and on pull-to-refresh,
 * and requestWithPage fetches the next page when the scroll reaches bottom with fewer items than
 * total. CommentPresenter calls back getCommentsSuccess to merge each page into the shared list.
 * Tapping a row opens a reply dialog. After addCommentSuccess, the reply is appended locally to
 * the comment it answers, and nothing is reloaded.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CommentInfo;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.mvp.constract.CommentContract;
import cn.dorlevia.maserati.mvp.presenter.CommentPresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.CommentsDialog;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class CommentsActivity extends MListActivity<CommentInfo>
        implements CommentContract.View {

    private static final String EXTRA_NEWS_ID = "extra_newsId";

    @Inject
    CommentPresenter presenter;

    /**
     * Page of the most recent request; 0 means the list is being replaced rather than extended.
     */
    private int page = 0;
    /**
     * Server-reported item count; the base class compares list.size() with it to decide whether a
     * load-more is allowed.
     */
    private int total;

    private CommentsDialog replyDialog;
    /**
     * position and replyContent hold the pending reply between dialog submit and
     * addCommentSuccess; a second submit before the callback overwrites both.
     */
    private int position;
    private String replyContent;
    private String newsId;

    @Override
    int getTotalSize() {
        return total;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // newsId must be set before super.afterViewBind, because the base class calls request() at
        // its end and request reads newsId.
        newsId = getIntent().getStringExtra(EXTRA_NEWS_ID);
        super.afterViewBind(savedInstanceState);
    }

    @Override
    protected void request() {
        page = 0;
        presenter.getComments(newsId, page + "");
    }

    @Override
    protected void requestWithPage() {
        super.requestWithPage();
        // Pre-increment: after page 0 the first load-more asks for page 1.
        presenter.getComments(newsId, ++page + "");
    }

    @Override
    protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void convert(ViewHolder holder, CommentInfo info, final int position) {
        holder.setText(R.id.tv_info,info.info);
        holder.setText(R.id.tv_author,info.user);

        // The replies link shows only when the comment already has at least one reply.
        boolean visible = info.reply_list != null && info.reply_list.size() > 0;
        holder.setVisible(R.id.tv_reply, visible);
        holder.setOnClickListener(R.id.tv_reply,v -> ReplysActivity.start(this,info));

        holder.setOnClickListener(R.id.rl_root,v->{
            // Each row tap builds a new dialog and overwrites replyDialog, so both callbacks
            // dismiss the most recently shown one.
            replyDialog = new CommentsDialog(this, "添加回复",content -> {
                this.position = position;
                replyContent = content;
                presenter.addComment(info.id + "", content + "");
                replyDialog.dismiss();
            }, v2 -> replyDialog.dismiss());
            replyDialog.show();
        });
    }

    @Override
    protected String getTitleText() {
        return "评论";
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.item_comments;
    }

    @Override
    public void getNewsActivityOneSuccess(NewsActivityList.NewsActivityItem response) {

    }

    @Override
    public void getNewsOneSuccess(NewsInfo response) {

    }

    @Override
    public void addCommentSuccess() {
        toast("评论成功");
        // position indexes list as it stood when the reply was submitted.
        CommentInfo commentInfo = list.get(position);
        if(commentInfo.reply_list == null){
            commentInfo.reply_list = new ArrayList<>();
        }
        commentInfo.reply_list.add(new CommentInfo.Reply(replyContent,
                "".equals(Preferences.getNickName())?commentInfo.user:Preferences.getNickName()));
        // The updated comment goes back at the same index. notifyDataSetChanged redraws every row
        // and also clears the base class's loading flag.
        list.remove(position);
        list.add(position,commentInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCommentsSuccess(CommentInfoResponse response) {
        refreshLayout.setRefreshing(false);
        // page is 0 after a refresh and at least 1 after a load-more, so only the first page
        // replaces the list.
        if (page == 0) {
            list.clear();
        }
        list.addAll(response.list);
        adapter.notifyDataSetChanged();
        // total is updated after the items are added, so the next bottom check compares against
        // the new total.
        total = response.total;
    }

    public static void start(Context context,String newsId){
        Intent intent = new Intent(context,CommentsActivity.class);
        intent.putExtra(EXTRA_NEWS_ID,newsId);
        context.startActivity(intent);
    }
}
