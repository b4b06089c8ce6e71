/*
 * Shows one store for a given car: its name, logo, address and phone. Tapping the address
 * navigates and tapping the phone opens the dialer. When a car id was passed, the vehicle detail
 * is loaded and its appointment status sets the button's text and what a tap does: book, cancel or
 * buy the warranty. A cancel, or any EventBus MessageEvent, reloads the detail, so the button
 * follows the latest status. start is the intended entry point, because it supplies both extras.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.constract.MaintenceContract;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;
import cn.dorlevia.maserati.utils.CallUtil;
import cn.dorlevia.maserati.utils.Preferences;

import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A store picked from StoresActivity for one car: the store's header, navigation, a call, and the
 * appointment button whose action follows the car's appointment status, as in
 * NewStore4SDetailActivity.
 */
public class Store4SActivity extends BaseActivity implements GetVehicleDetailContract.View, MaintenceContract.View {
    /**
     * Intent extra keys. They are shared only between start and afterViewBind.
     */
    private static final String REQ_STORES = "stores_req";
    private static final String REQ_CAR = "car_id";
    @Inject
    GetVehicleDetailPresenter presenter;
    @Inject
    MaintencePresenter maintencePresenter;
    private Button mSubmit;
    /**
     * Read from the intent and assumed non-null, because the header and every click handler read
     * its fields.
     */
    private StoreResponseInfo.StoreInfo storeInfo;
    private String carId;
    /**
     * Null until the first detail with an appointment_detail arrives, and appoint treats null like
     * status "0".
     */
    private VehicleDetail vehicleDetail;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog appointDialog;

    public static void start(Context context, StoreResponseInfo.StoreInfo store, String carId) {
        Intent intent = new Intent(context, Store4SActivity.class);
        intent.putExtra(REQ_STORES, store);
        intent.putExtra(REQ_CAR, carId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_store4_s;
    }

    @Override
    protected String getTitleText() {
        return "4S店详情";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        maintencePresenter.attachView(this);
        EventBus.getDefault().register(this);
        // Serializable extra, so StoreInfo must stay Serializable for start to pass it.
        storeInfo = (StoreResponseInfo.StoreInfo) getIntent().getSerializableExtra(REQ_STORES);
        carId = getIntent().getStringExtra(REQ_CAR);

        TextView locate = findViewById(R.id.store4s_locate);
        TextView phone = findViewById(R.id.store4s_phone);
        mSubmit = findViewById(R.id.store4s_appoint);
        ((TextView) findViewById(R.id.store4s_title)).setText(storeInfo.name);
        ((SimpleDraweeView) findViewById(R.id.store4s_logo)).setImageURI(storeInfo.image);
        locate.setText(storeInfo.address);
        phone.setText(storeInfo.phone);
        locate.setOnClickListener(v -> locate());
        phone.setOnClickListener(v -> CallUtil.call(this, storeInfo.phone));
        mSubmit.setOnClickListener(v -> appoint());

        // carId must be a decimal long when present, because Long.parseLong throws on anything
        // else. With no car, no detail is requested and the button keeps its layout text.
        if (!TextUtils.isEmpty(carId)) {
            presenter.getVehicleDetail(Long.parseLong(carId));
        }
    }

    private void locate() {
        navigate(this, String.valueOf(storeInfo.lat), String.valueOf(storeInfo.lon), storeInfo.address);
    }

    /**
     * Drives to a store: Baidu Map takes its Baidu coordinates as they are; Amap gets them
     * converted to GCJ.
     */
    static void navigate(BaseActivity activity, String lat, String lon, String name) {
        // Baidu Map is tried first. Amap is used only when Baidu Map is absent.
        if (isAppInstalled(activity, "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + name + "&mode=driving&src=cn.dorlevia.maserati"));
            activity.startActivity(intent);
        } else if (isAppInstalled(activity, "com.autonavi.minimap")) {
            LatLng latLng = NewStore4SDetailActivity.BD2GCJ(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + latLng.latitude + "&lon=" + latLng.longitude + "&keywords=" + name + "&dev=0&style=2"));
            // Restricting the intent to the Amap package keeps other apps from answering the
            // androidamap URI.
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);
        } else {
            // Neither map app is installed, so only a toast is shown.
            activity.toast("请安装地图软件");
        }
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Any installed package returns info. NameNotFoundException is the only signal that it
            // is missing.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void appoint() {
        // Without a car the user logs in or picks a car first. With one, status "1" offers to
        // cancel, "2" buys the extended warranty, and "0" (or details not loaded yet) books.
        if (TextUtils.isEmpty(carId)) {
            if (!Preferences.getIsLogin()) {
                LoginActivity.start(this);
            } else {
                // A logged-in user without a car chooses one from the car list for this store.
                CarsListActivity.start(this, storeInfo);
            }
        } else if (vehicleDetail != null && "1".equals(vehicleDetail.appointment_detail.status)) {
            appointDialog = new AlertDialog.Builder(this)
                    .setTitle("确定取消预约？")
                    .setMessage("单号：" + vehicleDetail.appointment_detail.make_appointment_id + "\n保养内容：" + vehicleDetail.appointment_detail.maint_content)
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        // The actual reload happens in cancelSuccess once the presenter reports
                        // success.
                        maintencePresenter.cancelMaintence(vehicleDetail.appointment_detail.make_appointment_id);
                        appointDialog.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, i) -> appointDialog.dismiss()).create();
            appointDialog.show();
        } else if (vehicleDetail != null && "2".equals(vehicleDetail.appointment_detail.status)) {
            BuyItemListActivity.start(this);
        } else {
            // This branch also handles an unknown status and the case where the detail has not
            // loaded yet.
            ReMaintenanceActivity.start(this, storeInfo, carId);
        }
    }

    @Override
    public void getVehicleDetailSuccess(VehicleDetail detail) {
        // A detail without an appointment is ignored, so both the previous vehicleDetail and the
        // button text stay as they were.
        if (detail.appointment_detail == null) {
            return;
        }
        vehicleDetail = detail;
        // Status "0" with no maintenance left becomes "2", so the button offers the warranty.
        if ("0".equals(detail.appointment_detail.status) && detail.appointment_detail.maintLeft == 0) {
            // The same object is stored in vehicleDetail, so appoint also sees "2". Example:
            // status "0" with maintLeft 0 shows 购买延保, and a tap opens BuyItemListActivity.
            detail.appointment_detail.status = "2";
        }
        // A status other than "0", "1" or "2" leaves the button text unchanged.
        if ("0".equals(detail.appointment_detail.status)) {
            mSubmit.setText("立即预约");
        } else if ("1".equals(detail.appointment_detail.status)) {
            mSubmit.setText("取消预约");
        } else if ("2".equals(detail.appointment_detail.status)) {
            mSubmit.setText("购买延保");
        }
    }

    @Override
    public void cancelSuccess() {
        toast("取消成功");
        // Here carId is non-empty, because the cancel dialog needs vehicleDetail, and this class
        // requests the detail only with a carId.
        presenter.getVehicleDetail(Long.parseLong(carId));
    }

    /**
     * Any event (a booking made in ReMaintenanceActivity, a login) reloads the car's status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(carId)) {
            presenter.getVehicleDetail(Long.parseLong(carId));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in afterViewBind. Without it EventBus would keep this
        // finished activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The contracts require this and the following callbacks, but this screen has nothing to do
     * for them.
     */
    @Override
    public void setVehicleNumberSuccess() {

    }

    @Override
    public void delVehicleSuccess() {

    }

    @Override
    public void maintenceSuccess(MaintenceInfo info) {

    }

    @Override
    public void getCarMaintainceLogSuccess(List<CarMaintainceLogInfo.CarMaintainceLog> infoList) {

    }
}
