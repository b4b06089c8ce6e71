/*
 * Shows one new car, chosen by the id in the intent: its specs, a banner image, a favourite
 * toggle, sharing, a test-drive booking dialog and a web page of its content. afterViewBind
 * injects and attaches both presenters, asks for the detail, then sets up the web view.
 * getNewCarInfoDetailSuccess stores carDetail, which the AR, favourite and share actions need; it
 * also starts the store and 4S list loads and builds the share dialog. The store list reaches the
 * test-drive dialog, and sending the code and booking go through the detail presenter. Favourite
 * changes update the favorite field and post an EventBus event.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.UrlConfig;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.constract.FavoriteContract;
import cn.dorlevia.maserati.mvp.constract.NewCarInfoDetailContract;
import cn.dorlevia.maserati.mvp.presenter.FavoritePresenter;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.ShareDialog;
import cn.dorlevia.maserati.view.TestDriveDialog;

import com.squareup.picasso.Picasso;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewCarDetailActivity extends BaseActivity implements FavoriteContract.View, NewCarInfoDetailContract.View {
    /**
     * Intent key for the car id; start writes it and afterViewBind reads it.
     */
    private static final String EXTRA_ID = "id";
    @BindView(R.id.car_detail_icon)
    ImageView mIcon;
    @BindView(R.id.model_level)
    TextView modelLevel;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.body_type)
    TextView bodyType;
    @BindView(R.id.use_oil)
    TextView useOil;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.engine)
    TextView engine;
    @BindView(R.id.drive_gear_box)
    TextView driveGearBox;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.new_car_detail_like)
    ImageView ivLike;
    @BindView(R.id.webView)
    WebView webView;
    @Inject
    NewCarInfoDetailPresenter newCarInfoDetailPresenter;
    @Inject
    FavoritePresenter favoritePresenter;

    /**
     * Stays null until the detail arrives, so goAr and addToFavorite do nothing before then.
     */
    private NewCarInfoDetail carDetail;
    private long carId;
    /**
     * Null until getShopListSuccess runs; it is handed to each new test-drive dialog as it stands
     * at that moment.
     */
    private List<StoreResponseInfo.StoreInfo> storeList;
    private ShareDialog shareDialog;
    /**
     * Starts from the server's is_favorite flag and flips only after an add or delete succeeds.
     */
    private boolean favorite;

    private static final String FAVORITE_KEY = "fav";

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // The presenters are null until injection, so they must be injected before they are
        // attached.
        MApplication.getInstance().getBaseComponent().inject(this);
        newCarInfoDetailPresenter.attachView(this);
        favoritePresenter.attachView(this);

        // With no extra the id defaults to 0, and the detail request is still sent with "0".
        carId = getIntent().getLongExtra(EXTRA_ID, 0);
        newCarInfoDetailPresenter.getNewCarInfoDetail(String.valueOf(carId));
        // The web view is set up before any detail can arrive; the page itself loads in
        // getNewCarInfoDetailSuccess.
        setupWebView();
    }

    private TestDriveDialog testDriveDialog;

    private void showTestDriveDialog() {
        // A dialog already showing is kept; otherwise a new one is built each time, with the
        // current storeList.
        if (testDriveDialog == null || !testDriveDialog.isShowing()) {
            testDriveDialog = new TestDriveDialog(this, new TestDriveDialog.OnTestDriveListener() {
                @Override
                public void onVerifyCall(String phone) {
                    newCarInfoDetailPresenter.getVerify(phone);
                }

                @Override
                public void addTestDrive(String city, String name, String phone, StoreResponseInfo.StoreInfo storeInfo, Date date, String time, String smsCode) {
                    // A booking with no store chosen sends an empty store id, and the date is sent
                    // as epoch milliseconds.
                    newCarInfoDetailPresenter.addTestDrive(name, phone, String.valueOf(carId), storeInfo == null ? "" : storeInfo.id + "", date.getTime(), time, 1, smsCode);
                }
            }, storeList, null);
        }
    }

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, NewCarDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "车辆详情";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_car_detail;
    }

    @OnClick(R.id.car_detail_ar)
    public void goAr() {
        if (carDetail == null) return;
        PanoActivity.start(this, carDetail);
    }

    @OnClick(R.id.new_car_detail_like)
    public void addToFavorite() {
        if (carDetail == null) return;
        // Acts as a toggle: it deletes when the car is a favourite and adds when it is not, and
        // the callbacks update the icon.
        if (favorite)
            favoritePresenter.delFavorite(carId + "");
        else
            favoritePresenter.addFavorite(carId + "", carDetail.name, null, carDetail.image == null ? null : (carDetail.image.startsWith("http") ? carDetail.image : UrlConfig.API_HOST + carDetail.image), "2");
    }

    @OnClick(R.id.new_car_detail_share)
    public void share() {
        // The share dialog exists only once the detail has loaded, so before that a tap does
        // nothing.
        if (shareDialog != null) shareDialog.show();
    }

    @OnClick(R.id.car_detail_submit)
    public void addTestCar() {
        // The toast does not stop the dialog: it still opens, built with a null store list.
        if (storeList == null) toast("数据加载中");

        showTestDriveDialog();

        if (testDriveDialog != null) {
            testDriveDialog.show();
        }
    }

    private void showShareDialog() {
        if (shareDialog == null || !shareDialog.isShowing()) {
            // The shared link is CAR_DETAIL followed by the car id, with the car name as title and
            // text.
            shareDialog = new ShareDialog(this, UrlConfig.CAR_DETAIL + carDetail.id, carDetail.name, carDetail.image, carDetail.name);
        }
    }

    @Override
    public void getNewCarInfoDetailSuccess(NewCarInfoDetail carDetail) {
        this.carDetail = carDetail;
        // Both store lists are asked for by the car's brand_id; the 4S reply is ignored, since
        // get4SListSuccess is empty.
        newCarInfoDetailPresenter.getShopList("", carDetail.brand_id);
        newCarInfoDetailPresenter.get4SList(1, "", carDetail.brand_id + "", "");
        // Must come after carDetail is assigned, because showShareDialog reads its id, name and
        // image.
        showShareDialog();
        modelLevel.setText(carDetail.model_level);
        size.setText(carDetail.size);
        bodyType.setText(carDetail.body_type);
        useOil.setText(carDetail.use_oil);
        grade.setText(carDetail.grade);
        engine.setText(carDetail.engine);
        driveGearBox.setText(carDetail.drive_gear_box);
        power.setText(carDetail.power);
        // Only the exact string "1" counts as a favourite; null or any other value shows the empty
        // icon.
        favorite = "1".equals(carDetail.is_favorite);
        ivLike.setImageResource(favorite ? R.drawable.like_img_selected : R.drawable.like_img);

        // The banner fills the screen width at half that height, e.g. 1080 wide by 540 high.
        ViewGroup.LayoutParams layoutParams = mIcon.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 2.0f);
        mIcon.setLayoutParams(layoutParams);
        if (carDetail.image != null) {
            // The same URL rule as in addToFavorite: relative paths get API_HOST in front; a null
            // image leaves the view as laid out.
            Picasso.with(this).load(carDetail.image.startsWith("http") ? carDetail.image : (UrlConfig.API_HOST + carDetail.image)).error(R.drawable.icon_default).fit().into(mIcon);
        }

        // The content page is loaded by the car's id through the server's viewCarNewContent path.
        webView.loadUrl(UrlConfig.BASE_URL + "viewCarNewContent?id=" + carDetail.id);
    }

    @Override
    public void addTestDriveSuccess() {
        toast("添加试驾成功");
    }

    @Override
    public void getVerifyCodeSuccess(String code) {
        // The code is only requested from inside the dialog, so testDriveDialog is set here; the
        // returned code is also saved through Preferences.
        testDriveDialog.startCount();
        Preferences.saveCode(code);
        toast("验证码已发送请注意查收");
    }

    @Override
    public void getShopListSuccess(List<StoreResponseInfo.StoreInfo> storeInfos) {
        // Each reply replaces the list with a new copy, so a repeated load does not add
        // duplicates.
        storeList = new ArrayList<>();
        this.storeList.addAll(storeInfos);
    }

    @Override
    public void addToFavoriteSuccess() {
        toast("添加收藏");
        favorite = true;
        ivLike.setImageResource(R.drawable.like_img_selected);
        // Posting TYPE_FAV_CHANGED lets any screen subscribed on the default EventBus refresh its
        // favourites; the same event is posted after a delete.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void delFavoriteSuccess() {
        toast("取消收藏");
        favorite = false;
        ivLike.setImageResource(R.drawable.like_img);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FAV_CHANGED));
    }

    @Override
    public void get4SListSuccess(List<StoreResponseInfo.StoreInfo> shopList, int count) {

    }

    @Override
    public void createActivitySuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK receives the callback from the app
        // it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on and the cache is skipped, so the page is
        // fetched fresh each time; the wide viewport with overview mode fits it to the screen
        // width.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // 媒体播放需要用户手势触发
        settings.setMediaPlaybackRequiresUserGesture(true);

        // The video settings are applied only when the X5 extension is available, and are skipped
        // otherwise.
        if(webView.getX5WebViewExtension() != null){
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }
}
