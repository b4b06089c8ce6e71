/*
 * Shows one dealer store: a header with name, address, phone and logo, a web page with the store's
 * content, and a paged list of the store's activities, switched between by a radio group. The
 * store object and an optional car id come in through the intent; with a car id, the vehicle's
 * appointment status is fetched and decides both the submit button's text and what tapping it
 * does. Three injected presenters report back through the View callbacks implemented here, and an
 * EventBus message or a successful cancel re-fetches the vehicle. Tapping the address opens
 * driving navigation in an installed map app, converting coordinates for the fallback app.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.UrlConfig;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.model.NewsActivityList;
import cn.dorlevia.maserati.model.NewsInfoList;
import cn.dorlevia.maserati.model.NewsItem;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.constract.MaintenceContract;
import cn.dorlevia.maserati.mvp.constract.NewsContract;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;
import cn.dorlevia.maserati.mvp.presenter.NewsPresenter;
import cn.dorlevia.maserati.utils.CallUtil;
import cn.dorlevia.maserati.utils.MyLog;
import cn.dorlevia.maserati.utils.Preferences;

import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NewStore4SDetailActivity extends MListActivity<NewsActivityList.NewsActivityItem> implements GetVehicleDetailContract.View, MaintenceContract.View, NewsContract.View, EasyPermissions.PermissionCallbacks {


    /**
     * Intent extra keys written by start and read in attachViewToPresenter; REQ_STORES carries a
     * serializable StoreInfo and REQ_CAR a numeric car id as a string.
     */
    public static final String REQ_STORES = "stores_req";
    public static final String REQ_CAR = "car_id";
    @BindView(R.id.detail_4s)
    WebView webView;
    @BindView(R.id.group)
    RadioGroup mGroup;
    /**
     * 权限申请
     */
    public static final int REQUEST_LOCATE = 101;
    public static final int REQUEST_PHONE = 102;
    /**
     * Read from the intent in attachViewToPresenter; every later use dereferences it, so it must
     * be present.
     */
    private StoreResponseInfo.StoreInfo storeInfo;
    private String carId;
    public static final String REQ_TYPE = "type";
    @BindView(R.id.store4s_title)
    TextView mTitle;
    @BindView(R.id.store4s_locate)
    TextView mLocate;
    @BindView(R.id.store4s_phone)
    TextView mPhone;
    @BindView(R.id.store4s_logo)
    SimpleDraweeView mLogo;
    @BindView(R.id.store4s_appoint)
    Button mSubmit;
    @Inject
    GetVehicleDetailPresenter vehicleDetailPresenter;
    @Inject
    MaintencePresenter maintencePresenter;
    @Inject
    NewsPresenter newsPresenter;
    /**
     * Null until the first detail response arrives; appoint treats null like status "0" and opens
     * the maintenance booking screen.
     */
    private VehicleDetail vehicleDetail;
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    private AlertDialog appointDialog;
    /**
     * Page index shared by request, requestWithPage and the list callback: 0 means a fresh load
     * that replaces the list, anything higher appends.
     */
    private int page = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_store4_s_new;
    }

    @OnClick(R.id.store4s_locate)
    public void locate() {
        locateTalk();
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        configureWebView();
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The front tab shows the store web page and hides the activity list; the back tab
                // does the reverse. Any other checked id leaves visibility unchanged.
                if (checkedId == R.id.radio_front) {
                    webView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.radio_back) {
                    webView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        super.afterViewBind(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when all were granted, reruns the method annotated with the
        // matching request code, locateTalk or callphone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @AfterPermissionGranted(REQUEST_LOCATE)
    public void locateTalk() {
        // The Baidu map app receives the store's latitude and longitude exactly as stored, with
        // the address as the destination name and driving mode.
        if (isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // 第一个参数为纬度，第二个参数为经度
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + storeInfo.lat + "," + storeInfo.lon + "|name:" + storeInfo.address + "&mode=driving&src=cn.dorlevia.maserati"));
            startActivity(intent);
        } else {
            // The fallback tries Amap, which shows its own install prompt when it is missing.
            navigateToAmap();
        }
    }

    private void navigateToAmap() {
        String sourceApplication = "amap";
        // Only this path converts the store coordinates with BD2GCJ; the Baidu URI above uses them
        // unconverted.
        if (isAppInstalled("com.autonavi.minimap")) {
            LatLng latLng = BD2GCJ(new LatLng(storeInfo.lat, storeInfo.lon));
            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append(sourceApplication)
                    .append("&lat=").append(latLng.latitude)
                    .append("&lon=").append(latLng.longitude)
                    .append("&keywords=" + storeInfo.address)
                    .append("&dev=").append(0)
                    .append("&style=").append(2);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
            // Setting the package makes the intent resolve only to Amap rather than to any app
            // that handles the scheme.
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } else {
            toast("请先安装高德地图客户端");
        }

    }

    //配置WebView的设置
    private void configureWebView() {
        // JavaScript and DOM storage are on for the store page, caching is off so each load
        // fetches fresh content, and file access is off.
        final WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");//设置文字编码

        ws.setUseWideViewPort(true);
        ws.setSupportZoom(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setAllowFileAccess(false);
        ws.setLoadWithOverviewMode(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setMediaPlaybackRequiresUserGesture(true); //视频需用户手动点击播放

        //配置X5内核的视频播放参数
        if (webView.getX5WebViewExtension() != null) {
            // getX5WebViewExtension is non-null only when the X5 core is active, so with the
            // system WebView these video parameters are skipped.
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 1);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For location the settings dialog appears only when some permission was permanently
        // denied; for the phone call it appears after any denial. Other request codes are ignored.
        if (requestCode == REQUEST_LOCATE) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setRationale("当前App需要申请定位权限,需要打开设置页面么?")
                        .setTitle("权限申请")
                        .setPositiveButton("确认")
                        .setNegativeButton("取消")
                        .setRequestCode(REQUEST_LOCATE)
                        .build()
                        .show();
            }
        } else if (requestCode == REQUEST_PHONE) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("当前App需要拨打电话,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消")
                    .setRequestCode(REQUEST_PHONE)
                    .build()
                    .show();
        }
    }


    @OnClick(R.id.store4s_phone)
    public void phone() {
        callphone();

    }

    @AfterPermissionGranted(REQUEST_PHONE)
    public void callphone() {
        // Dials the store's phone number; reached from the phone tap and, through the annotation,
        // again once REQUEST_PHONE is granted.
        CallUtil.call(this, storeInfo.phone);
    }


    @OnClick(R.id.store4s_appoint)
    public void appoint() {
        // Without a car id the tap starts login when signed out, or the car list for this store
        // when signed in.
        if (TextUtils.isEmpty(carId)) {
            if (!Preferences.getIsLogin()) {
                LoginActivity.start(this);
            } else {
                CarsListActivity.start(this, storeInfo);
            }
        } else {
            // With a car id, status "1" asks to cancel the pending appointment and status "2"
            // opens BuyItemListActivity; status "0", or no detail loaded yet, books maintenance
            // through ReMaintenanceActivity.
            if (vehicleDetail != null && !"0".equals(vehicleDetail.appointment_detail.status)) {
                if ("1".equals(vehicleDetail.appointment_detail.status)) {
                    appointDialog = new AlertDialog.Builder(this)
                            .setTitle("确定取消预约？")
                            .setMessage("单号：" + vehicleDetail.appointment_detail.make_appointment_id + "\n保养内容：" + vehicleDetail.appointment_detail.maint_content)
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                // Confirming cancels by make_appointment_id; cancelSuccess then
                                // re-fetches the vehicle so the button text follows the new
                                // status.
                                maintencePresenter.cancelMaintence(vehicleDetail.appointment_detail.make_appointment_id);
                                appointDialog.dismiss();
                            }).setNegativeButton("取消", (dialogInterface, i) -> appointDialog.dismiss()).create();
                    appointDialog.show();
                } else if ("2".equals(vehicleDetail.appointment_detail.status)) {
                    BuyItemListActivity.start(this);
                }
            } else {
                if (!TextUtils.isEmpty(carId)) {
                    ReMaintenanceActivity.start(this, storeInfo, carId);
                }
            }
        }

    }

    @Override
    int getTotalSize() {
        return totalSize;
    }

    @Override
    protected void request() {
        // Activity type 2 (store activities) for this store, from the first page.
        page = 0;
        newsPresenter.getNewsActivityList(page, 2, "" + storeInfo.id);
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_news;
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection must come before the attachView calls, since the presenter fields are null
        // until the component fills them.
        MApplication.getInstance().getBaseComponent().inject(this);
        vehicleDetailPresenter.attachView(this);
        maintencePresenter.attachView(this);
        newsPresenter.attachView(this);
        // Registered here and unregistered in onDestroy; while registered, each MessageEvent
        // re-fetches the vehicle.
        EventBus.getDefault().register(this);
        // storeInfo is dereferenced right away, so launching without REQ_STORES fails here; start
        // always supplies it.
        storeInfo = (StoreResponseInfo.StoreInfo) getIntent().getSerializableExtra(REQ_STORES);
        carId = getIntent().getStringExtra(REQ_CAR);
        mTitle.setText(storeInfo.name);
        mLocate.setText(storeInfo.address);
        mPhone.setText(storeInfo.phone);
        mLogo.setImageURI(storeInfo.image);
        // The web tab loads the store content page at BASE_URL + "viewShopContent" with the store
        // id as its query.
        webView.loadUrl(UrlConfig.BASE_URL + "viewShopContent?id=" + storeInfo.id);

        if (!TextUtils.isEmpty(carId)) {
            // carId must parse as a long; a non-numeric id throws NumberFormatException here.
            vehicleDetailPresenter.getVehicleDetail(Long.parseLong(carId));
        }
        String type = getIntent().getStringExtra(REQ_TYPE);
        // TextUtils.equals accepts null, so a missing type keeps the button visible; only exactly
        // "101" hides it.
        mSubmit.setVisibility(TextUtils.equals(type, "101") ? View.GONE : View.VISIBLE);
    }

    @Override
    protected String getTitleText() {
        return "4S店详情";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void convert(ViewHolder holder, NewsActivityList.NewsActivityItem item, int position) {
        // layout_1 is shown and the message count hidden on every bind, so a recycled row never
        // keeps a previous state for them.
        holder.setVisible(R.id.layout_1, true);
        holder.setText(R.id.list_item_news_name, item.title);
        holder.setText(R.id.list_item_news_description, item.content);
        holder.setText(R.id.list_item_news_date, item.public_date);
        holder.setVisible(R.id.list_item_news_msg_count, false);
        MyLog.d("meetx", item.toString());
        SimpleDraweeView view = holder.getView(R.id.list_item_news_icon);
        // A relative image path is prefixed with the API host. Any value containing "http" is
        // used as it is. With no image, the view is cleared of what it showed before it was recycled.
        if (!TextUtils.isEmpty(item.app_list_img1) && item.app_list_img1 != null) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.app_list_img1.contains("http") ? item.app_list_img1 : UrlConfig.API_HOST + item.app_list_img1)).build();

            view.setImageRequest(imageRequest);
        } else {
            view.setImageURI((Uri) null);
        }
        // The row opens NewsDetailActivity with the activity id turned into a string and the fixed
        // second argument "-1".
        holder.setOnClickListener(R.id.list_item_news, v -> {
            NewsDetailActivity.start(this, "" + item.activity_id, "-1");
        });
    }

    private void updateSubmitButtonText() {
        // A status of "0" with maintLeft at 0 is rewritten to "2" on the model itself, so appoint
        // then routes to BuyItemListActivity. For example, status "0" with maintLeft 0 yields
        // 购买延保, while status "0" with maintLeft 3 keeps 立即预约.
        if (vehicleDetail != null && "0".equals(vehicleDetail.appointment_detail.status) && vehicleDetail.appointment_detail.maintLeft == 0) {
            vehicleDetail.appointment_detail.status = "2";
        }
        // A status other than "0", "1" or "2" leaves the button text as it was.
        if ("0".equals(vehicleDetail.appointment_detail.status)) {
            mSubmit.setText("立即预约");
        } else if ("1".equals(vehicleDetail.appointment_detail.status)) {
            mSubmit.setText("取消预约");
        } else if ("2".equals(vehicleDetail.appointment_detail.status)) {
            mSubmit.setText("购买延保");
        }
    }


    /**
     * Callers pass the store, an optional car id (null or empty skips the vehicle fetch and uses
     * the login or car-list path), and a type where only "101" hides the appointment button.
     */
    public static void start(Context context, StoreResponseInfo.StoreInfo store, String carId, String type) {
        Intent intent = new Intent(context, NewStore4SDetailActivity.class);
        intent.putExtra(REQ_STORES, store);
        intent.putExtra(REQ_CAR, carId);
        intent.putExtra(REQ_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public void delVehicleSuccess() {

    }

    @Override
    public void getCarMaintainceLogSuccess(List<CarMaintainceLogInfo.CarMaintainceLog> list) {

    }


    @Override
    public void maintenceSuccess(MaintenceInfo maintenceInfo) {

    }


    @Override
    public void getVehicleDetailSuccess(VehicleDetail vehicleDetail) {
        // The field is stored before the button is recomputed, because updateSubmitButtonText
        // reads the field, not the argument.
        this.vehicleDetail = vehicleDetail;
        updateSubmitButtonText();
    }


    @Override
    public void cancelSuccess() {
        // Re-fetching after a cancel refreshes the status, and with it the button text through
        // getVehicleDetailSuccess.
        toast("取消成功");
        if (!TextUtils.isEmpty(carId)) {
            vehicleDetailPresenter.getVehicleDetail(Long.parseLong(carId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(carId)) {
            vehicleDetailPresenter.getVehicleDetail(Long.parseLong(carId));
        }
    }


    @Override
    public void setVehicleNumberSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in attachViewToPresenter, so the bus
        // stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private boolean isAppInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packagename)) {
                    return true;
                }
            }
        }
        //没找到应用
        return false;
    }

    /**
     * Shared by both conversions to scale coordinates inside their sine and cosine correction
     * terms.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标系转高德坐标系
     */
    public static LatLng BD2GCJ(LatLng source) {
        // Removes the fixed offsets, turns the point into a radius z and an angle theta, reduces
        // each by a small term that depends on the other axis, then rebuilds longitude and
        // latitude from them.
        double x = source.longitude - 0.0065, y = source.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double lon = z * Math.cos(theta);
        double lat = z * Math.sin(theta);
        return new LatLng(lat, lon);
    }

    /**
     * 高德坐标系转百度坐标系
     */
    public static LatLng GCJ2BD(LatLng source) {
        // Runs the steps of BD2GCJ in reverse order with the signs flipped: radius and angle are
        // increased first, and the fixed offsets are added back at the end.
        double x = source.longitude, y = source.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double lon = z * Math.cos(theta) + 0.0065;
        double lat = z * Math.sin(theta) + 0.006;
        return new LatLng(lat, lon);
    }

    @Override
    protected void requestWithPage() {
        // The pre-increment means the first load-more after request asks for page 1, then page 2,
        // and so on.
        newsPresenter.getNewsActivityList(++page, 2, "" + storeInfo.id);
    }

    @Override
    public void getNewsActivityListSuccess(List<NewsActivityList.NewsActivityItem> activityList, int total) {

        // Ends the pull-to-refresh spinner for both first loads and later pages.
        refreshLayout.setRefreshing(false);
        // Only a page-0 response replaces the list; for example, request sets page 0 and the list
        // is cleared, then requestWithPage sets page 1 and its items are appended.
        if (page == 0) {
            list.clear();
        }
        list.addAll(activityList);
        // totalSize holds the server's item count, which the base class compares with the list size.
        this.totalSize = total;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNewsInfoSuccess(List<NewsInfoList.NewsInfo> newsInfos, int pages) {

    }

    @Override
    public void getNewsTypeListSuccess(List<NewsItem> newsItems) {

    }
}
