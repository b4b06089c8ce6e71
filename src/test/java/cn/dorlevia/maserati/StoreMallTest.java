/*
 * Robolectric tests drive the store, mall, order and payment screens through their visible
 * controls. Each test seeds server state first, through blocking api() calls and the inherited
 * signIn and addCar helpers, and then waits for the screens to show it. The book helper moves a
 * car into a booked or used-up state, and the test posts event 25 so an open store detail reloads
 * to match. Other helpers save addresses, fetch the first mall item, build store intents and
 * create WeChat pay responses. Alipay success is switched on only inside try/finally, so that
 * later tests start unpaid.
 */
package cn.dorlevia.maserati;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.api.UrlConfig;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.model._4SListParam;
import cn.dorlevia.maserati.mvp.param.CarMaintainceLogParam;
import cn.dorlevia.maserati.mvp.param.MaintenceParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.ui.activity.BuyItemListActivity;
import cn.dorlevia.maserati.ui.activity.BuyReserveActivity;
import cn.dorlevia.maserati.ui.activity.CarDetailActivity;
import cn.dorlevia.maserati.ui.activity.CarsListActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.MListActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.MallActivity;
import cn.dorlevia.maserati.ui.activity.MallDetailActivity;
import cn.dorlevia.maserati.ui.activity.MyAccountActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4SDetailActivity;
import cn.dorlevia.maserati.ui.activity.NewStore4sActivity;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;
import cn.dorlevia.maserati.ui.activity.OrderActivity;
import cn.dorlevia.maserati.ui.activity.ReMaintenanceActivity;
import cn.dorlevia.maserati.ui.activity.Store4SActivity;
import cn.dorlevia.maserati.ui.activity.StoresActivity;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.NoScrollWebView;
import cn.dorlevia.maserati.wxapi.WXPayEntryActivity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.smtt.sdk.WebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores, store detail, the mall and its orders, buy items and the WeChat callbacks. */
public class StoreMallTest extends AppTest {

    /** Home's 4S entry: the list by tab, brand and city, with load-more past the first page; a row opens its detail. */
    @Test
    public void homeStoreListFiltersAndLoadsMore() {
        // The brand filter picks from the brand list kept in the application, so that list must be
        // loaded before the store screen opens.
        waitFor(() -> !MApplication.getInstance().getBrandInfos().isEmpty());
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_4s);
        NewStore4sActivity stores = launchNext(main, NewStore4sActivity.class);
        // The first page has 10 rows. Scrolling to the bottom loads the next page, which adds one
        // store for 11, and the unchanged first row shows that the page was appended, not swapped
        // in.
        waitFor(() -> count(stores.rvList) == 10);
        assertEquals("玛莎拉蒂上海浦东中心", rowText(stores, 0, R.id.item_store_4s_title));
        scrollToBottom(stores.osvLayout, stores.rvList);
        waitFor(() -> count(stores.rvList) == 11);
        assertEquals("玛莎拉蒂上海浦东中心", rowText(stores, 0, R.id.item_store_4s_title));

        // Switching tab reloads the list for that tab, which here has two stores.
        click(stores, R.id.radio_back);
        waitFor(() -> count(stores.rvList) == 2);
        click(stores, R.id.tv_select_brand);
        // Index 1 in the brand picker narrows the list to one store and labels the filter. Index 0
        // then clears it, and settle lets that reload end before the city is chosen.
        pick(1);
        waitFor(() -> count(stores.rvList) == 1);
        assertEquals("玛莎拉蒂", text(stores, R.id.tv_select_brand));
        assertEquals("玛莎拉蒂上海徐汇服务站", rowText(stores, 0, R.id.item_store_4s_title));
        click(stores, R.id.tv_select_brand);
        pick(0);
        settle();
        click(stores, R.id.tv_select_city);
        // The city choice leaves one store. The wait also checks the title prefix, so a leftover
        // row from the earlier list is not read.
        pick(3);
        waitFor(() -> count(stores.rvList) == 1 && rowText(stores, 0, R.id.item_store_4s_title).startsWith("阿尔法"));
        assertEquals("广州市", text(stores, R.id.tv_select_city));

        row(stores.rvList, 0).performClick();
        NewStore4SDetailActivity detail = launchNext(stores, NewStore4SDetailActivity.class);
        assertEquals("阿尔法·罗密欧广州天河店", text(detail, R.id.store4s_title));
        // This store's detail shows the appointment button, while the store opened in the next
        // test hides it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.store4s_appoint).getVisibility());
    }

    /** A sales store's detail: header, its page, its activities page by page, navigation and call. */
    @Test
    public void storeDetailShowsPageActivitiesNavigationAndCall() throws Exception {
        NewStore4sActivity stores = launch(NewStore4sActivity.class);
        waitFor(() -> count(stores.rvList) == 10);
        row(stores.rvList, 0).performClick();
        NewStore4SDetailActivity detail = launchNext(stores, NewStore4SDetailActivity.class);
        assertEquals("上海市浦东新区示例路 1 号", text(detail, R.id.store4s_locate));
        assertEquals("021-50000001", text(detail, R.id.store4s_phone));
        assertEquals(View.GONE, detail.findViewById(R.id.store4s_appoint).getVisibility());
        WebView page = detail.findViewById(R.id.detail_4s);
        // The detail page loads the store's content URL, built from the base URL and the store id
        // 1.
        assertEquals(UrlConfig.BASE_URL + "viewShopContent?id=1", page.getUrl());

        // The second tab hides the web page and shows the store's activity list.
        click(detail, R.id.radio_back);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, detail.refreshLayout.getVisibility());
        // Pages hold 10 rows: two scrolls give 20 and then 21, so the last page has one item.
        // Pull-to-refresh starts over from the first page, back to 10.
        waitFor(() -> count(detail.rvList) == 10);
        scrollToBottom(detail.osvLayout, detail.rvList);
        waitFor(() -> count(detail.rvList) == 20);
        scrollToBottom(detail.osvLayout, detail.rvList);
        waitFor(() -> count(detail.rvList) == 21);
        pullToRefresh(detail.refreshLayout);
        waitFor(() -> count(detail.rvList) == 10);
        assertEquals("门店活动 1：Store event", rowText(detail, 0, R.id.list_item_news_name));
        row(detail.rvList, 0).findViewById(R.id.list_item_news).performClick();
        Intent news = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // The news id is passed on as a string extra, not a number.
        assertEquals("312", news.getStringExtra("news_id"));

        // No map app: Amap's install prompt; Amap alone: GCJ-02 coordinates; Baidu Map: its own scheme.
        click(detail, R.id.store4s_locate);
        waitForToast("请先安装高德地图客户端");
        assertNull(shadowOf(detail).getNextStartedActivity());
        install("com.autonavi.minimap");
        click(detail, R.id.store4s_locate);
        // Amap gets separate lat and lon query parameters, compared within 1e-6. The Baidu Map
        // intent below carries other coordinate values, 31.22,121.54, with the address as the
        // name.
        Intent amap = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertEquals(31.2139295, Double.parseDouble(amap.getData().getQueryParameter("lat")), 1e-6);
        assertEquals(121.5335050, Double.parseDouble(amap.getData().getQueryParameter("lon")), 1e-6);
        // With both apps installed, Baidu Map is chosen over Amap.
        install("com.baidu.BaiduMap");
        click(detail, R.id.store4s_locate);
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString()
                .startsWith("baidumap://map/direction?destination=latlng:31.22,121.54|name:上海市浦东新区示例路 1 号"));

        click(detail, R.id.store4s_phone);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:021-50000001"), dial.getData());
    }

    /** An after-sales store's button: login first, then a car; with a car it books, cancels or buys by the car's status. */
    @Test
    public void storeDetailAppointmentFollowsCarStatus() {
        // The first store of type 102 from the API is used for every launch in this test.
        StoreResponseInfo.StoreInfo store = api().get4SList(RequestUtil.request(new _4SListParam(1, "", "", "102")))
                .toBlocking().first().data.list.get(0);
        // With an empty car id and no sign-in, the button leads to login. Once signed in, but
        // still without a car, it leads to the car list.
        NewStore4SDetailActivity guest = launch(NewStore4SDetailActivity.class, storeIntent(store, ""));
        click(guest, R.id.store4s_appoint);
        launchNext(guest, LoginActivity.class);
        signIn();
        click(guest, R.id.store4s_appoint);
        assertEquals(CarsListActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        long carId = addCar();
        // A new detail is opened with the real car id, and the test waits for the book label
        // before clicking.
        NewStore4SDetailActivity detail = launch(NewStore4SDetailActivity.class, storeIntent(store, "" + carId));
        waitFor(() -> "立即预约".equals(text(detail, R.id.store4s_appoint)));
        click(detail, R.id.store4s_appoint);
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReMaintenanceActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("" + carId, book.getStringExtra("car_id"));

        // Booked (ReMaintenanceActivity posts event 25): the button cancels after a confirmation.
        book(carId, 1);
        // The booking was made through the API, not the booking screen, so the event that screen
        // would post is posted here to make the detail reload.
        EventBus.getDefault().post(new MessageEvent(25));
        waitFor(() -> "取消预约".equals(text(detail, R.id.store4s_appoint)));
        click(detail, R.id.store4s_appoint);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("取消成功");
        waitFor(() -> "立即预约".equals(text(detail, R.id.store4s_appoint)));

        // The plan used up: the button buys more.
        book(carId, 3);
        // The three bookings here are dated in the past, and they leave the button offering a
        // purchase instead of a booking.
        EventBus.getDefault().post(new MessageEvent(25));
        waitFor(() -> "购买延保".equals(text(detail, R.id.store4s_appoint)));
        click(detail, R.id.store4s_appoint);
        launchNext(detail, BuyItemListActivity.class);
    }

    /** The car detail's booking button: the stores of the car's brand, searched; a store's header, locate, call and booking. */
    @Test
    public void carStoresOpenStoreWithLocateCallAndBooking() {
        signIn();
        long carId = addCar();
        CarDetailActivity car = launch(CarDetailActivity.class, new Intent(app(), CarDetailActivity.class).putExtra("car_id", carId));
        waitFor(() -> shows(car, R.id.car_detail_panel_btn, "立即预约"));
        click(car, R.id.car_detail_panel_btn);
        StoresActivity stores = launchNext(car, StoresActivity.class);
        // The car's brand has three stores. The search is submitted with the IME send action and
        // narrows them to one.
        waitFor(() -> count(stores.rvList) == 3);
        EditText search = stores.findViewById(R.id.stores_search);
        search.setText("北京");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> count(stores.rvList) == 1);
        assertEquals("玛莎拉蒂北京朝阳中心", rowText(stores, 0, R.id.item_store_4s_title));

        row(stores.rvList, 0).performClick();
        Store4SActivity store = launchNext(stores, Store4SActivity.class);
        assertEquals("玛莎拉蒂北京朝阳中心", text(store, R.id.store4s_title));
        assertEquals("010-50000003", text(store, R.id.store4s_phone));
        // Without any map app, this store screen asks for a map app in general, unlike the Amap
        // prompt on the other detail screen.
        click(store, R.id.store4s_locate);
        waitForToast("请安装地图软件");
        install("com.baidu.BaiduMap");
        click(store, R.id.store4s_locate);
        assertTrue(shadowOf(store).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?destination=latlng:39.92,116.46"));
        click(store, R.id.store4s_phone);
        assertEquals(Uri.parse("tel:010-50000003"), shadowOf(store).getNextStartedActivity().getData());
        // The booking button passes the car id on as a string extra.
        click(store, R.id.store4s_appoint);
        Intent book = shadowOf(store).getNextStartedActivity();
        assertEquals(ReMaintenanceActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("" + carId, book.getStringExtra("car_id"));
    }

    /** Home's mall: an item's banner, price, info and hotline; buying needs a login, an address, a quantity and a pay type. */
    @Test
    public void mallItemOrderedWithAddressAndPayType() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_mall);
        MallActivity mall = launchNext(main, MallActivity.class);
        // Three items are listed, with prices shown to one decimal place, as in ¥399.0.
        waitFor(() -> count(mall.rvList) == 3);
        assertEquals("车载香氛", rowText(mall, 0, R.id.tv_title));
        assertEquals("¥399.0", rowText(mall, 0, R.id.tv_price));
        row(mall.rvList, 0).performClick();
        MallDetailActivity detail = launchNext(mall, MallDetailActivity.class);
        assertEquals(3, ((BGABanner) detail.findViewById(R.id.bga_banner)).getItemCount());
        assertEquals("¥399.0", text(detail, R.id.tv_price));
        // The description is loaded as HTML data and read back from the shadow's last
        // loadDataWithBaseURL call.
        assertEquals("<p>车载香氛 说明</p>", shadowOf((NoScrollWebView) detail.findViewById(R.id.tv_info)).getLastLoadDataWithBaseURL().data);
        click(detail, R.id.tv_service);
        assertEquals(Uri.parse("tel:4000123456"), shadowOf(detail).getNextStartedActivity().getData());
        // Buying while signed out goes to login. After signIn, the same open detail opens the
        // order screen instead.
        click(detail, R.id.tv_buy);
        launchNext(detail, LoginActivity.class);

        signIn();
        click(detail, R.id.tv_buy);
        OrderActivity order = launchNext(detail, OrderActivity.class);
        // Submitting without an address is refused, and so is going below one item. Adding one
        // goes from 1 to 2 and doubles the total: 2 × 399.0 = ¥798.00.
        click(order, R.id.tv_submit);
        waitForToast("请完善售后信息");
        click(order, R.id.tv_sub);
        waitForToast("最少购买一件");
        click(order, R.id.tv_add);
        assertEquals("2", text(order, R.id.tv_amount));
        assertEquals("¥798.00", text(order, R.id.tv_price_total));

        // The address picked in the address list comes back as "address_info".
        saveAddress("张三");
        click(order, R.id.rl_address_container);
        // The address list screen is not run. The first saved address is fetched from the API and
        // returned as the result the order screen expects.
        Intent pickAddress = shadowOf(order).getNextStartedActivityForResult().intent;
        AddressInfo address = api().getUserAddressList(RequestUtil.request(new TokenParam())).toBlocking().first().data.list.get(0);
        shadowOf(order).receiveResult(pickAddress, Activity.RESULT_OK, new Intent().putExtra("address_info", address));
        assertEquals("张三", text(order, R.id.address_owner));

        // Alipay (the default) and WeChat leave the server's order unpaid here, and say so.
        click(order, R.id.tv_submit);
        waitForToast("支付宝支付失败");
        // After each failed payment the submit button must be enabled again, so another pay type
        // can be tried.
        assertTrue(order.findViewById(R.id.tv_submit).isEnabled());
        click(order, R.id.account_wechat);
        click(order, R.id.tv_submit);
        waitForToast("微信支付失败");
        assertTrue(order.findViewById(R.id.tv_submit).isEnabled());
    }

    /** The default address from the server is preselected, and a paid Alipay order closes the screen. */
    @Test
    public void orderUsesDefaultAddressAndClosesWhenPaid() {
        signIn();
        saveAddress("李四");
        saveAddress("王五");
        // The second saved address is made the default through the API, and the order screen must
        // preselect it when it opens.
        Map<String, String> body = new HashMap<>();
        body.put("token", Preferences.getToken());
        body.put("id", api().getUserAddressList(RequestUtil.request(new TokenParam())).toBlocking().first().data.list.get(1).id);
        body.put("is_default", "1");
        api().setUserAddressDefault(RequestUtil.request(body)).toBlocking().first();
        OrderActivity order = launch(OrderActivity.class, new Intent(app(), OrderActivity.class).putExtra("item_info", mallItem()));
        waitFor(() -> "王五".equals(text(order, R.id.address_owner)));
        // setPaid(true) makes the Alipay call succeed for this test only; finally resets it even
        // when an assertion fails.
        PayTask.setPaid(true);
        try {
            click(order, R.id.tv_submit);
            waitForToast("支付宝支付成功");
            waitFor(order::isFinishing);
        } finally {
            PayTask.setPaid(false);
        }
    }

    /** A car whose plan is used up buys an item: the list, its name and price, pay by balance or top up. */
    @Test
    public void carWithNoMaintenanceLeftBuysItem() {
        signIn();
        long carId = addCar();
        // Three bookings dated in the past leave no open maintenance, so the panel offers a
        // purchase.
        book(carId, 3);
        CarDetailActivity car = launch(CarDetailActivity.class, new Intent(app(), CarDetailActivity.class).putExtra("car_id", carId));
        waitFor(() -> shows(car, R.id.car_detail_panel_btn, "购买延保"));
        click(car, R.id.car_detail_panel_btn);
        BuyItemListActivity items = launchNext(car, BuyItemListActivity.class);
        // Two items are listed; the first is a deposit shown as ¥5000.0.
        waitFor(() -> count(items.rvList) == 2);
        assertEquals("新车预订金", rowText(items, 0, R.id.tv_title));
        row(items.rvList, 0).performClick();
        BuyReserveActivity buy = launchNext(items, BuyReserveActivity.class);
        assertEquals("新车预订金", text(buy, R.id.tv_name));
        assertEquals("¥5000.0", text(buy, R.id.tv_money));
        click(buy, R.id.tv_to_charge);
        launchNext(buy, MyAccountActivity.class);

        // An expired session is refused and sent to login; a live one buys.
        String token = Preferences.getToken();
        Preferences.saveToken("expired");
        click(buy, R.id.btn_to_pay);
        waitForToast("请先登录,请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        Preferences.saveToken(token);
        click(buy, R.id.btn_to_pay);
        waitForToast("购买成功");
        assertTrue(buy.isFinishing());
    }

    /** WeChat's pay answer: success posts event 32, which the order and recharge screens react to; a cancel says so. */
    @Test
    public void weChatCallbacksReportPayResultAndShare() {
        signIn();
        MyAccountActivity account = launch(MyAccountActivity.class);
        WXPayEntryActivity paid = launch(WXPayEntryActivity.class);
        // errCode 0 is WeChat's success code. The entry screen must finish and show the success
        // toast, while the account screen stays open.
        paid.onResp(payResp(0));
        assertTrue(paid.isFinishing());
        waitForToast("微信支付成功");
        assertTrue(!account.isFinishing());
        // An open order screen must close when the same success arrives.
        OrderActivity order = launch(OrderActivity.class, new Intent(app(), OrderActivity.class).putExtra("item_info", mallItem()));
        launch(WXPayEntryActivity.class).onResp(payResp(0));
        // Idling the main looper delivers the posted event before the order screen is checked.
        shadowOf(app().getMainLooper()).idle();
        assertTrue(order.isFinishing());

        WXPayEntryActivity cancelled = launch(WXPayEntryActivity.class);
        // errCode -2 is WeChat's user-cancel code.
        cancelled.onResp(payResp(-2));
        waitForToast("微信支付取消");
        assertTrue(cancelled.isFinishing());
    }

    // ---- helpers

    /** The first mall item, as the mall list hands it on. */
    private static BuyItemInfo mallItem() {
        // The request carries the token and a type value. The first entry of the answer is handed
        // to OrderActivity as item_info.
        Map<String, String> body = new HashMap<>();
        body.put("token", Preferences.getToken());
        body.put("type", "3");
        return api().getBuyItemList(RequestUtil.request(body)).toBlocking().first().data.get(0);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    /** Whether the view with this id is there and reads value. */
    private static boolean shows(Activity activity, int id, String value) {
        // The null check lets waitFor poll before the view exists without throwing.
        return activity.findViewById(id) != null && value.equals(text(activity, id));
    }

    private static Intent storeIntent(StoreResponseInfo.StoreInfo store, String carId) {
        // The store, the car id and store type 102 go under the detail screen's own extra keys; an
        // empty car id means no car.
        return new Intent(app(), NewStore4SDetailActivity.class).putExtra(NewStore4SDetailActivity.REQ_STORES, store)
                .putExtra(NewStore4SDetailActivity.REQ_CAR, carId).putExtra(NewStore4SDetailActivity.REQ_TYPE, "102");
    }

    /** Books the car's next n open maintenance items at store 1: one for tomorrow, or n for days already past (done). */
    private static void book(long carId, int n) {
        // The car's open log entries are fetched once, and entries 0 to n-1 of that list are
        // booked.
        List<CarMaintainceLogInfo.CarMaintainceLog> open = api().carMaintainLogList(RequestUtil.request(new CarMaintainceLogParam(carId)))
                .toBlocking().first().data.list;
        long day = 24L * 3600 * 1000;
        // One day is 86,400,000 ms. With n = 1 the booking is dated tomorrow; any other n dates
        // every booking 30 days back, so n = 3 books three items on the date thirty days ago.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + (n == 1 ? day : -30 * day)));
        for (int i = 0; i < n; i++) {
            api().makeAppointment(RequestUtil.request(new MaintenceParam("" + open.get(i).id, "1", date, "09:00"))).toBlocking().first();
        }
    }

    /**
     * Saves an address under the given name, with a fixed phone and location, for the current
     * token.
     */
    private static void saveAddress(String name) {
        Map<String, String> body = new HashMap<>();
        body.put("token", Preferences.getToken());
        body.put("name", name);
        body.put("phone", "13900000000");
        body.put("province_name", "上海市");
        body.put("city_name", "上海市");
        body.put("area_name", "浦东新区");
        body.put("address", "示例路 9 号");
        api().saveUserAddress(RequestUtil.request(body)).toBlocking().first();
    }

    /**
     * Returns the text of one view in the given row of the activity's list.
     */
    private static String rowText(MListActivity<?> activity, int position, int id) {
        return text(row(activity.rvList, position), id);
    }
}
