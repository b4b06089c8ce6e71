/*
 * Drives the app's home, news, comment, search, favourite, order, zone and web screens end to end
 * under Robolectric, checking the list counts, toasts, intents and loaded URLs each action
 * produces. Each test launches a screen, waits on asynchronous loads through the AppTest polling
 * helpers, then triggers taps, scrolls or pull-to-refresh and asserts the follow-on state. Tests
 * that need a user call signIn first, and several seed data through api() with blocking calls so
 * the screens load it. Three local helpers wrap exact list counts, the URL a web view loaded, and
 * submitting an edit box through its IME send action.
 */
package cn.dorlevia.maserati;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.constants.GlobalConstants;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.AddCommentInfoParam;
import cn.dorlevia.maserati.mvp.param.AddFavoriteParam;
import cn.dorlevia.maserati.mvp.param.IdTokenParam;
import cn.dorlevia.maserati.receiver.AppRegister;
import cn.dorlevia.maserati.ui.activity.CommentsActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.MallActivity;
import cn.dorlevia.maserati.ui.activity.MineZoneActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4sActivity;
import cn.dorlevia.maserati.ui.activity.NewsActivity;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;
import cn.dorlevia.maserati.ui.activity.RegisterActivity;
import cn.dorlevia.maserati.ui.activity.ReplysActivity;
import cn.dorlevia.maserati.ui.activity.SearchActivity;
import cn.dorlevia.maserati.ui.activity.StartActivity;
import cn.dorlevia.maserati.ui.activity.TryCarActivity;
import cn.dorlevia.maserati.ui.activity.WebViewActivity;
import cn.dorlevia.maserati.ui.activity.ZoneImageActivity;
import cn.dorlevia.maserati.ui.fragment.FavFragment;
import cn.dorlevia.maserati.ui.fragment.OrderFragment;
import cn.dorlevia.maserati.view.ObservableScrollView;
import cn.dorlevia.maserati.view.ShareDialog;

import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, news, comments, search, favourites, orders, zone, web pages and the crash log (issue 9). */
public class HomeNewsTest extends AppTest {

    // ---- helpers

    private static void waitForCount(RecyclerView list, int n) {
        // Waits for an exact count, not a minimum, so an extra page loaded by mistake keeps the
        // wait from being met.
        waitFor(() -> count(list) == n);
    }

    /**
     * Returns the last URL the given web view was told to load, or null if it never loaded one.
     */
    private static String webUrl(Activity activity, int id) {
        WebView web = activity.findViewById(id);
        // Robolectric can only shadow the platform WebView, so the SDK view's inner view is cast
        // to it; if getView returns any other type this throws ClassCastException.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    private static void send(EditText edit, String text) {
        // The text is set first because the editor-action listener reads the field when the send
        // action fires; an empty string exercises the screens' refusal path.
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Idling the main looper runs work the listener posted, so callers can then wait on toasts
        // or list changes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- 1. home tab

    @Test
    public void homeShowsBannerAndNewsThatPageAndRefresh() throws Exception {
        // The first load is expected to fill the banner with three items and the news list with
        // one page of twenty rows.
        MainActivity main = launch(MainActivity.class);
        BGABanner banner = main.findViewById(R.id.main_banner);
        RecyclerView news = main.findViewById(R.id.index_list);
        waitFor(() -> banner.getItemCount() == 3);
        waitForCount(news, 20);

        // a banner tap opens its page
        banner.getItemView(0).performClick();
        // The banner's first item must start a WebViewActivity whose url extra points at news 101.
        Intent page = next(main, WebViewActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("api/app/webNews/101"));

        // the bottom of the list loads the next page once
        news.scrollToPosition(19);
        // Scrolling to row 19, the last of the twenty, asks for the next page; 20 + 1 = 21 means
        // that page holds a single item.
        waitForCount(news, 21);
        // After 200 more simulated milliseconds the count must still be 21, which proves reaching
        // the bottom did not request a second load.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(21, count(news));
        // the appended page keeps the list where it was
        assertTrue(((LinearLayoutManager) news.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // pull to refresh goes back to the first page
        pullToRefresh(main.findViewById(R.id.srf_layout));
        // A refresh replaces the list with the first page, so the count drops from 21 back to 20.
        waitForCount(news, 20);

        // another type tab lists its own news; the 活动 tab lists events, whose rows open in event mode
        RecyclerView types = main.findViewById(R.id.rv_news_type);
        // Tab 1 yields three rows, and the first row's name is checked to confirm the list was
        // replaced by that tab's items.
        row(types, 1).findViewById(R.id.rl_root).performClick();
        waitForCount(news, 3);
        assertEquals("用车课堂 1：Car care tip", text(row(news, 0), R.id.list_item_news_name));
        row(types, 2).findViewById(R.id.rl_root).performClick();
        // Either 10 or 11 rows satisfy the wait for tab 2, so the test does not depend on which of
        // the two the screen settles on.
        waitFor(() -> count(news) == 10 || count(news) == 11);
        row(news, 0).findViewById(R.id.list_item_news).performClick();
        Intent event = next(main, NewsDetailActivity.class);
        // A row from the events tab must pass news_type "-1", while openNews below passes "1" for
        // ordinary news.
        assertEquals("-1", event.getStringExtra("news_type"));
    }

    /**
     * Each home entry is clicked and its target activity checked before the next click, so every
     * assertion reads the intent from its own tap.
     */
    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_news);
        next(main, NewsActivity.class);
        click(main, R.id.rl_search);
        next(main, SearchActivity.class);
        click(main, R.id.index_try);
        next(main, TryCarActivity.class);
        click(main, R.id.index_mall);
        next(main, MallActivity.class);
        click(main, R.id.index_4s);
        next(main, NewStore4sActivity.class);
    }

    // ---- 2. news

    @Test
    public void newsListPagesAndOpensDetail() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_news);
        // The news screen is started from the intent the home entry produced, and its list pages
        // through its ObservableScrollView rather than the RecyclerView itself.
        NewsActivity news = launchNext(main, NewsActivity.class);
        assertEquals("资讯", text(news, R.id.title));
        RecyclerView list = news.findViewById(R.id.rv_list);
        waitForCount(list, 20);
        scrollToBottom(news.findViewById(R.id.osv_layout), list);
        // Reaching the bottom of the scroll view appends the next page: 20 + 4 = 24 rows.
        waitForCount(list, 24);

        row(list, 0).findViewById(R.id.list_item_news).performClick();
        Intent detail = next(news, NewsDetailActivity.class);
        // The first row belongs to news 101, and its id travels to the detail screen as the
        // news_id extra.
        assertEquals("101", detail.getStringExtra("news_id"));
    }

    // ---- 3. news detail

    private static NewsDetailActivity openNews(String id) {
        // Builds the detail screen directly with an explicit intent, marking the item as ordinary
        // news with type "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        intent.putExtra("news_id", id);
        intent.putExtra("news_type", "1");
        return launch(NewsDetailActivity.class, intent);
    }

    @Test
    public void newsDetailShowsPageAndTakesFavouriteShareAndComment() {
        // Opened before any sign-in, the page must load the web URL for news 105 and report zero
        // favourites.
        NewsDetailActivity guest = openNews("105");
        assertTrue(webUrl(guest, R.id.webView).endsWith("/webNews/105"));
        waitFor(() -> "0".equals(text(guest, R.id.tv_favorite_count)));
        // a guest's favourite tap asks for a login
        click(guest, R.id.iv_favorite);
        // A guest's favourite tap leads to the login screen.
        next(guest, LoginActivity.class);

        // A second detail screen is launched after signing in, and the remaining checks run on it.
        signIn();
        NewsDetailActivity detail = openNews("105");
        // the counts read "0" before the news arrives too; its arrival sets the action button's label
        waitFor(() -> "预约试驾".equals(text(detail, R.id.tv_activity_up)) && "0".equals(text(detail, R.id.tv_comments)));
        // The two taps must run in this order: the first adds the favourite, the second removes
        // it, and each waits for its own toast.
        click(detail, R.id.iv_favorite);
        waitForToast("添加收藏成功");
        click(detail, R.id.iv_favorite);
        waitForToast("取消收藏成功");

        // share: the stand-in answers that the app is not installed; copy puts the link on the clipboard
        click(detail, R.id.iv_share);
        // The share dialog is the most recent dialog Robolectric recorded, so it is fetched
        // straight after the tap.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.share_with_wx).performClick();
        // Sharing through the first target is expected to end with the failure toast in this
        // environment.
        waitForToast("分享失败");
        share.findViewById(R.id.share_with_copy).performClick();
        waitForToast("链接已复制成功！");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must be the same page URL the web view loaded for news 105.
        assertTrue(clip.getText().toString().endsWith("/webNews/105"));

        // an empty comment is refused; a written one is posted and counted
        EditText comment = detail.findViewById(R.id.et_comment);
        // An empty comment must produce the warning toast and not be posted.
        send(comment, "");
        waitForToast("请输入评论～");
        send(comment, "写得好");
        waitForToast("评论成功～");
        // A posted comment moves the comment count on the detail screen from 0 to 1.
        waitFor(() -> "1".equals(text(detail, R.id.tv_comments)));

        click(detail, R.id.tv_comments);
        // Tapping the count opens the comments screen, passing the news id as extra_newsId.
        assertEquals("105", next(detail, CommentsActivity.class).getStringExtra("extra_newsId"));
    }

    // ---- 4. comments and replies

    @Test
    public void commentsPageAndTakeRepliesShownByAuthor() throws Exception {
        signIn();
        // Twenty-one comments are posted one by one; toBlocking().first() waits for each reply, so
        // they are created in a fixed order.
        for (int i = 1; i <= 21; i++) {
            api().comment(RequestUtil.request(new AddCommentInfoParam("120", "评论 " + i)))
                    .toBlocking().first();
        }
        NewsDetailActivity detail = openNews("120");
        // The detail screen must count all 21 comments before the list is opened.
        waitFor(() -> "21".equals(text(detail, R.id.tv_comments)));
        click(detail, R.id.tv_comments);
        CommentsActivity comments = launchNext(detail, CommentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_list);
        ObservableScrollView scroll = comments.findViewById(R.id.osv_layout);
        // Comments page in tens: 10, then 20, then the last single one for 21.
        waitForCount(list, 10);
        scrollToBottom(scroll, list);
        waitForCount(list, 20);
        scrollToBottom(scroll, list);
        waitForCount(list, 21);
        // Newest first: the 21st comment posted is row 0 and the first one posted is row 20.
        assertEquals("评论 21", text(row(list, 0), R.id.tv_info));
        assertEquals("评论 1", text(row(list, 20), R.id.tv_info));
        String me = text(row(list, 0), R.id.tv_author);
        // The author shown on the signed-in user's comment begins with "车主", and that name is kept
        // for the replies check.
        assertTrue(me.startsWith("车主"));

        // pull to refresh shows the first page again
        pullToRefresh(comments.findViewById(R.id.srl_refresh));
        // Refresh brings back only the first ten rows.
        waitForCount(list, 10);
        // The refresh spinner must have stopped once the first page is back.
        assertFalse(((SwipeRefreshLayout) comments.findViewById(R.id.srl_refresh)).isRefreshing());

        // a reply: empty refused, then sent and shown under the comment
        row(list, 0).findViewById(R.id.rl_root).performClick();
        // Tapping a comment opens a reply dialog, taken as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes).performClick();
        waitForToast("请输入内容");
        // After an empty reply is refused the dialog stays open, so the same dialog can take the
        // text.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("回复一下");
        dialog.findViewById(R.id.tv_yes).performClick();
        waitForToast("评论成功");
        View first = row(list, 0);
        // Once a reply exists, the comment row shows its reply link.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_reply).getVisibility());
        first.findViewById(R.id.tv_reply).performClick();

        ReplysActivity replies = launchNext(comments, ReplysActivity.class);
        // The replies screen repeats the parent comment's text and author above its list of
        // replies.
        assertEquals("评论 21", text(replies, R.id.tv_info));
        assertEquals(me, text(replies, R.id.tv_author));
        RecyclerView replyList = replies.findViewById(R.id.rv_list);
        assertEquals("回复一下", text(row(replyList, 0), R.id.tv_info));
    }

    // ---- 5. search

    @Test
    public void searchFindsNewsAndPagesButRefusesEmptyKeyword() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_search);
        SearchActivity search = launchNext(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_list);
        EditText keyword = search.findViewById(R.id.et_search);

        // Twenty hits fill the first page, and the 21st arrives when the scroll view reaches its
        // bottom.
        send(keyword, "Maserati news");
        waitForCount(list, 20);
        assertEquals("品牌资讯 1：Maserati news 1", text(row(list, 0), R.id.list_item_news_name));
        scrollToBottom(search.findViewById(R.id.osv_layout), list);
        waitForCount(list, 21);

        send(keyword, "Car care");
        // A new keyword replaces the earlier results: 21 rows become 3.
        waitForCount(list, 3);
        row(list, 0).findViewById(R.id.list_item_news).performClick();
        // The first hit for the second keyword is news 122, and its id is passed to the detail
        // screen.
        assertEquals("122", next(search, NewsDetailActivity.class).getStringExtra("news_id"));
    }

    // ---- 6. favourites tab

    @Test
    public void favouritesTabListsOpensAndDropsRemovedOnes() {
        signIn();
        // One favourite for news 107 is added through the API before the home screen starts, so
        // the tab has one row to show.
        api().addFavorite(RequestUtil.request(
                new AddFavoriteParam("1", "107", "品牌资讯 7：Maserati news 7", "", ""))).toBlocking().first();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab_fav);
        FavFragment fav = fragment(main, FavFragment.class);
        // The fragment's list field is read directly from the fragment rather than looked up by
        // id.
        RecyclerView list = fav.rvList;
        waitForCount(list, 1);
        assertEquals("品牌资讯 7：Maserati news 7", text(row(list, 0), R.id.list_item_fav_name));

        row(list, 0).findViewById(R.id.rl_fav_content).performClick();
        NewsDetailActivity detail = launchNext(main, NewsDetailActivity.class);
        // The detail screen opened from the favourite reports one favourite.
        waitFor(() -> "1".equals(text(detail, R.id.tv_favorite_count)));
        click(detail, R.id.iv_favorite);
        waitForToast("取消收藏成功");
        // Removing the favourite from the detail screen empties the favourites list while it is
        // still open.
        waitForCount(list, 0);
    }

    // ---- 7. orders tab

    @Test
    public void ordersTabPagesThroughTheUsersOrders() throws Exception {
        signIn();
        // Buying item 901 twenty-one times gives three pages of orders: 10, 20, then 21.
        for (int i = 0; i < 21; i++) {
            api().buyItem(RequestUtil.request(new IdTokenParam("901"))).toBlocking().first();
        }
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab_order);
        OrderFragment orders = fragment(main, OrderFragment.class);
        RecyclerView list = orders.rvList;
        waitForCount(list, 10);
        // Each order row reads "新车预订金" as its title.
        assertEquals("新车预订金", text(row(list, 0), R.id.tv_title));
        scrollToBottom(orders.osvLayout, list);
        waitForCount(list, 20);
        scrollToBottom(orders.osvLayout, list);
        waitForCount(list, 21);
        pullToRefresh(orders.refreshLayout);
        // Refresh resets the list to its first page of ten.
        waitForCount(list, 10);
    }

    // ---- 8. zone

    @Test
    public void zoneListsPostsAndOpensTheirImages() {
        signIn();
        // The zone screen is reached from the mine tab after signing in and is expected to list
        // two posts.
        MainActivity main = openMine();
        click(main, R.id.mine_zone);
        MineZoneActivity zone = launchNext(main, MineZoneActivity.class);
        RecyclerView list = zone.findViewById(R.id.rv_list);
        waitForCount(list, 2);
        assertEquals("门店开放日", text(row(list, 0), R.id.tv_title));
        // a post without images is shared with an empty thumbnail
        row(list, 1).findViewById(R.id.iv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog is dismissed so it does not stay open while the image is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView images = row(list, 0).findViewById(R.id.inner_recycler);
        // Tapping an image in the first post's inner list opens the image screen.
        row(images, 0).findViewById(R.id.iv_image).performClick();
        ZoneImageActivity image = launchNext(zone, ZoneImageActivity.class);
        assertEquals(View.VISIBLE, image.findViewById(R.id.sdv_image).getVisibility());
        // For an image the picture view is visible and the video view is gone.
        assertEquals(View.GONE, image.findViewById(R.id.videoView).getVisibility());
    }

    // ---- 9. web pages

    @Test
    public void webPagesOpenFromLoginRegisterAndStartImage() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_protocol);
        // The login screen's protocol link opens the agreement page under its title.
        WebViewActivity agreement = launchNext(login, WebViewActivity.class);
        assertEquals("用户协议", text(agreement, R.id.title));
        assertEquals("http://service.example/api/app/static/agreement", webUrl(agreement, R.id.webView));

        RegisterActivity register = launch(RegisterActivity.class);
        click(register, R.id.tv_protocol);
        WebViewActivity privacy = launchNext(register, WebViewActivity.class);
        // The register screen's protocol link opens the privacy page.
        assertEquals("http://app.example/app-yinsi.html", webUrl(privacy, R.id.webView));

        // back with no history closes the page
        click(privacy, R.id.title_back);
        // With no page history in the web view, the back button finishes the activity.
        assertTrue(privacy.isFinishing());

        StartActivity start = launch(StartActivity.class);
        // The start image gets its click listener only after the screen has loaded, so the test
        // waits for the listener before clicking.
        waitFor(() -> start.findViewById(R.id.iv_start).hasOnClickListeners());
        click(start, R.id.iv_start);
        // the home screen goes under the page
        WebViewActivity link = launchNext(start, WebViewActivity.class);
        next(start, MainActivity.class);
        // The start image leads to the same page for news 101 that the banner opened.
        assertTrue(webUrl(link, R.id.webView).endsWith("api/app/webNews/101"));
    }

    // ---- 10. crash log and WeChat registration

    @Test
    public void crashIsWrittenToLog() throws Exception {
        // External storage is marked mounted first; the test expects the crash log to be written
        // only then.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The thread's exception is left uncaught, so it goes to the default handler the app is
        // expected to have installed.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom for the log");
        });
        crash.start();
        // The handler runs on the dying thread, so once join returns the log has been written.
        crash.join();
        // listFiles returns null when the directory does not exist, which the next assertion
        // reports.
        File[] logs = new File(GlobalConstants.GLOBAL_CRASH_PATH).listFiles();
        assertNotNull(logs);
        boolean found = false;
        for (File log : logs) {
            // Any log file containing the message counts; |= keeps found true once a match is
            // seen.
            found |= new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("boom for the log");
        }
        assertTrue(found);
    }

    @Test
    public void weChatBroadcastReachesAppRegister() {
        // The refresh action string must match a receiver the app has registered.
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the broadcast is delivered, the first receiver listed for this action must be an
        // AppRegister.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
    }
}
