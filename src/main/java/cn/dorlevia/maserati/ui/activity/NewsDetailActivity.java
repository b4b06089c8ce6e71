/*
 * Shows one news item or one activity in an X5 web view and, depending on the item, lets the user
 * comment, favourite, share or sign up. afterViewBind reads the id and type from the intent and
 * uses the type to pick a path: the news path loads the page, fetches news details and the first
 * comment page and builds the comment and share dialogs, while the "-1" path loads the activity
 * page and fetches only the activity details. Presenter callbacks then fill shared fields such as
 * newsInfo, targetId, newsTitle, isFavorite and activityUpLabel, which the click handlers read
 * later. Comment results land in one list shared with the dialog's adapter.
 */
package cn.dorlevia.maserati.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CommentInfo;
import cn.dorlevia.maserati.model.CommentInfoResponse;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfo;
import cn.dorlevia.maserati.mvp.constract.CommentContract;
import cn.dorlevia.maserati.mvp.constract.FavoriteContract;
import cn.dorlevia.maserati.mvp.presenter.CommentPresenter;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.InputActivityDialog;
import cn.dorlevia.maserati.view.ShareDialog;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 资讯详情
 */

public class NewsDetailActivity extends BaseActivity implements CommentContract.View, FavoriteContract.View, InputActivityDialog.ContentChangeListener {
    /**
     * Intent extra keys; start writes them and afterViewBind reads them back as strings.
     */
    private static final String EXTRA_NEWS_ID = "news_id";
    private static final String EXTRA_NEWS_TYPE = "news_type";
    @BindView(R.id.tv_activity_up)
    TextView tvActivityUp;
    @BindView(R.id.tv_favorite_count)
    TextView tvFavCount;
    @BindView(R.id.tv_forward_count)
    TextView tvForwardCount;
    @BindView(R.id.tv_comments)
    TextView mComments;
    /**
     * This is the same list object that the dialog's adapter holds, so clearing or adding here
     * followed by notifyDataSetChanged updates the dialog.
     */
    List<CommentInfo> comments = new ArrayList<>();
    /**
     * Number of the next comment page to request, sent as a string; getCommentsSuccess uses it to
     * decide whether to replace or append.
     */
    int commentPage = 0;
    @Inject
    FavoritePresenter favoritePresenter;
    @Inject
    CommentPresenter commentPresenter;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    Dialog commentDialog;
    CommonAdapter<CommentInfo> commentAdapter;
    RecyclerView commentList;
    TextView commentCountView;
    @BindView(R.id.et_comment)
    EditText etComments;
    ShareDialog shareDialog;
    private String newsId;
    private boolean isFavorite;
    private NewsInfo newsInfo;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    private String newsType;
    private String newsTitle;
    private InputActivityDialog activityDialog;
    private String activityUpLabel;
    private String targetId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected String getTitleText() {
        // A newsType of "-1" gives the activity title and any other value, null included, gives
        // the news title.
        return !TextUtils.equals("-1", newsType) ? "资讯" : "活动";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must come before attachView, because both presenters are null until this call
        // fills them.
        MApplication.getInstance().getBaseComponent().inject(this);
        favoritePresenter.attachView(this);
        commentPresenter.attachView(this);
        newsId = getIntent().getStringExtra(EXTRA_NEWS_ID);
        newsType = getIntent().getStringExtra(EXTRA_NEWS_TYPE);
        setupWebView();
        // The check here must match the one in getTitleText, so that the title and the chosen path
        // agree.
        if (!TextUtils.equals("-1", newsType)) {
            commentPresenter.getNewsOne(newsId);
            llComments.setVisibility(View.VISIBLE);
            // Builds the dialog without showing it. It creates commentAdapter and
            // commentCountView, which getCommentsSuccess dereferences, so it has to run before the
            // first comment response arrives.
            showCommentDialog();
            // The post-increment sends page "0" and leaves commentPage at 1. getCommentsSuccess
            // then sees 1 <= 1 and clears the list before adding.
            commentPresenter.getComments(newsId + "", commentPage++ + "");
            etComments.setOnEditorActionListener((v, actionId, event) -> {
                return handleCommentEditorAction(actionId, event, etComments);
            });
            ivFavorite.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            webView.loadUrl("http://app.newsserver.example/api/app/webNews/" + newsId);
        } else {
            // Only getActivityOne is requested on this path, so newsInfo and shareDialog stay null
            // and the comment callbacks are never triggered.
            webView.loadUrl("http://app.newsserver.example/api/app/viewActivity?id=" + newsId);
            commentPresenter.getActivityOne(newsId);
            llComments.setVisibility(View.GONE);
            ivFavorite.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }
        // Created last; activityUp relies on it and is only reachable through a click after this
        // point.
        activityDialog = new InputActivityDialog(this, this);
    }

    /**
     * 监听评论回车事件
     */
    private boolean handleCommentEditorAction(int actionId, KeyEvent event, EditText editText) {
        // The page's comment box and the dialog's box both use this handler, and each passes in
        // its own EditText.
        boolean isConsume = false;
        // Accepts either the IME send action or a hardware Enter key-down, so the key-up of the
        // same press is not consumed and does not submit twice.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Returning true even for empty text stops the default editor action, so the toast
            // appears and nothing is sent.
            isConsume = true;
            if (TextUtils.isEmpty(editText.getText().toString()))
                toast("请输入评论～");
            else commentPresenter.addComment(newsId + "", editText.getText().toString());
        }
        return isConsume;
    }

    /**
     * 评论列表
     */
    private void showCommentDialog() {
        // A new dialog is built when none exists or when the current one is hidden, which replaces
        // commentAdapter and commentCountView with fresh instances bound to the same comments
        // list.
        if (commentDialog == null || !commentDialog.isShowing()) {
            commentDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_music_list, null);
            commentDialog.setContentView(contentView);
            commentList = contentView.findViewById(R.id.rv_comment);
            commentList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The adapter binds each CommentInfo's info and user into its row, using the layout
            // and list passed here.
            commentList.setAdapter(commentAdapter = new CommonAdapter<CommentInfo>(getApplicationContext(), R.layout.list_music_popup, comments) {
                @Override
                protected void convert(ViewHolder holder, CommentInfo commentInfo, int position) {
                    convertComment(holder, commentInfo, position);
                }

                protected void convertComment(ViewHolder holder, CommentInfo comment, int position) {
                    holder.setText(R.id.tv_info, comment.info);
                    holder.setText(R.id.tv_author, comment.user);
                }
            });
            EditText editText = contentView.findViewById(R.id.et_comment);
            editText.setOnEditorActionListener((v, actionId, event) -> {
                return handleCommentEditorAction(actionId, event, editText);
            });
            commentCountView = contentView.findViewById(R.id.tv_comments);
            // Tapping the count inside the dialog dismisses it, whereas the tv_comments view on
            // the page opens CommentsActivity.
            commentCountView.setOnClickListener(v -> commentDialog.dismiss());

            Window dialogWindow = commentDialog.getWindow();
            // If there is no window, the sizing is skipped, but the adapter and views above are
            // already set up.
            if (dialogWindow == null) return;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            // The height is the screen height divided by 1.6, so a 1600 px screen gives a 1000 px
            // dialog pinned to the bottom.
            lp.height = (int) (ScreenUtils.getScreenHeight() / 1.6);
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @OnClick(R.id.tv_comments)
    public void showComments() {
        CommentsActivity.start(this, newsId);
    }

    @OnClick(R.id.tv_activity_up)
    public void activityUp() {
        // The label comes from whichever detail callback ran last; before any callback has run it
        // is null.
        activityDialog.show(activityUpLabel);
    }

    @OnClick(R.id.iv_favorite)
    public void favorite() {
        // Login is checked before newsInfo, so a signed-out user goes to LoginActivity even on the
        // activity path, where newsInfo never gets set.
        if (!Preferences.getIsLogin()) {
            LoginActivity.start(this);
            return;
        }
        if (newsInfo == null) return;
        // isFavorite comes from getNewsOneSuccess and is then flipped by the add and delete
        // success callbacks, so repeated taps alternate between the two requests.
        if (isFavorite) {
            favoritePresenter.delFavorite(newsId + "");
        } else {
            // An img1 value without "http" is treated as relative and gets the server root in
            // front of it; for example "up/a.jpg" becomes the root followed by "up/a.jpg".
            favoritePresenter.addFavorite(newsId + "", newsInfo.info.title,
                    "http://app.newsserver.example/api/app/webNews/" + newsId,
                    newsInfo.info.img1.contains("http") ? newsInfo.info.img1 : "http://app.newsserver.example/" + newsInfo.info.img1, "1");
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {
        // shareDialog exists only after getNewsOneSuccess has called showShareDialog, so a tap
        // before that, or on the activity path, does nothing.
        if (shareDialog != null) shareDialog.show();
    }

    /**
     * 分享dialog
     */
    private void showShareDialog() {
        // It reads newsInfo.info without checking for null, so it must only be called after
        // newsInfo has been set.
        if (shareDialog == null || !shareDialog.isShowing()) {
            shareDialog = new ShareDialog(this,
                    "http://app.newsserver.example/api/app/webNews/" + newsId,
                    newsInfo.info.title, newsInfo.info.img1, newsInfo.info.subtitle);
        }
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置WebView是否支持javascript
        // With LOAD_NO_CACHE, every load of the page goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8"); //设置字符编码
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        //单列方式排版页面
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //设置自适应屏幕，两者合用
        settings.setLoadWithOverviewMode(true);
        //设置是否加载进图片
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        // The video parameters can only be passed through the X5 extension, so they are skipped
        // when the extension is not present.
        if (webView.getX5WebViewExtension()!= null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// 关闭小窗
            data.putInt("DefaultVideoScreen", 1);// 以页面内开始播放

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    public static void start(Context context, String newsId, String newsType) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The values are Strings, which are Serializable, so getStringExtra in afterViewBind reads
        // them back.
        bundle.putSerializable(EXTRA_NEWS_ID, newsId);
        bundle.putSerializable(EXTRA_NEWS_TYPE, newsType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void addToFavoriteSuccess() {
        toast("添加收藏成功");
        isFavorite = true;
        ivFavorite.setImageResource(R.drawable.like_img_selected);
        // The event lets other subscribers refresh their favourite lists; delFavoriteSuccess posts
        // the same event type.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void delFavoriteSuccess() {
        toast("取消收藏成功");
        isFavorite = false;
        ivFavorite.setImageResource(R.drawable.like_img);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void createActivitySuccess() {
        toast("活动报名成功");
    }

    @Override
    public void addCommentSuccess() {
        toast("评论成功～");
        etComments.setText("");
        commentPage = 0;
        commentPresenter.getComments(newsId + "", commentPage + "");
    }

    @Override
    public void getCommentsSuccess(CommentInfoResponse response) {
        // Page 0, after a new comment, and page 1, after the first load, both replace the list,
        // and any higher page number appends to it.
        if (commentPage <= 1) comments.clear();
        comments.addAll(response.list);
        // The total from the server updates both the dialog header and the count on the page.
        commentCountView.setText(response.total + "");
        mComments.setText(response.total + "");
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNewsOneSuccess(NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
        // targetId and newsTitle are what onContentChange sends when the user signs up.
        targetId = newsInfo.info.id + "";
        newsTitle = newsInfo.info.title;
        // Only the exact string "1" counts as favourited; null or any other value counts as not
        // favourited.
        isFavorite = "1".equals(newsInfo.info.is_favorite);
        if (isFavorite)
            ivFavorite.setImageResource(R.drawable.like_img_selected);
        else ivFavorite.setImageResource(R.drawable.like_img);
        tvFavCount.setText(newsInfo.info.favorite_count + "");
        tvForwardCount.setText(newsInfo.info.forward_count + "");
        mComments.setText(newsInfo.comment_count + "");
        Timestamp endTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A null end time raises NullPointerException in parse, and a bad format raises
            // ParseException; either way endTime stays null and the activity is treated as ended.
            endTime = new Timestamp(sdf.parse(newsInfo.info.activity_end_time).getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        Timestamp now = new Timestamp(System.currentTimeMillis());
        boolean activityOnGoing = endTime == null ? false : now.before(endTime);
        // The button shows only when the end time is still in the future and activity_type is "2"
        // or "3".
        tvActivityUp.setVisibility(activityOnGoing && (TextUtils.equals("2", newsInfo.info.activity_type) || TextUtils.equals("3", newsInfo.info.activity_type)) ? View.VISIBLE : View.GONE);
        tvActivityUp.setText("预约试驾");
        activityUpLabel = "预约试驾";
        showShareDialog();
    }

    @Override
    public void getNewsActivityOneSuccess(NewsActivityList.NewsActivityItem activityItem) {
        newsTitle = activityItem.title;
        // On this path the signup target is the activity's own id rather than the news id.
        targetId = activityItem.activity_id + "";
        Timestamp endTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endTime = new Timestamp(sdf.parse(activityItem.activity_end_time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Timestamp now = new Timestamp(System.currentTimeMillis());
        boolean activityOnGoing = endTime == null ? false : now.before(endTime);
        // Unlike the news path, visibility here depends only on the end time and not on any
        // activity type.
        tvActivityUp.setVisibility(activityOnGoing ? View.VISIBLE : View.GONE);
        activityUpLabel = "活动报名";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so that it can finish the login or share flows it
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentChange(String nickName, String phone) {
        // Called by InputActivityDialog with the name and phone the user entered; the outcome
        // comes back through createActivitySuccess.
        favoritePresenter.createActivity(targetId, newsTitle, nickName, phone, "");
    }
}
