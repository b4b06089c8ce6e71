/*
 * Shows the user's vehicles and is where a new one is added. The base list activity loads through
 * attachViewToPresenter and request(); getVehiclesSuccess replaces the rows, and each row opens
 * CarDetailActivity with the store passed into this screen. Adding a car first checks the camera
 * permission, and the outcome comes back through onRequestPermissionsResult to the EasyPermissions
 * callbacks. Bus events for an added car, a login or a deleted car reload the list, so the
 * activity registers during setup and unregisters in onDestroy.
 */
package cn.dorlevia.maserati.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.constract.GetVehiclesContract;
import cn.dorlevia.maserati.mvp.presenter.GetVehiclesPresenter;
import cn.dorlevia.maserati.utils.ScreenUtils;

import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 车列表
 */
//添加新车以及删除新车之后需要刷新列表
public class CarsListActivity extends MListActivity<VehiclesInfo> implements GetVehiclesContract.View, EasyPermissions.PermissionCallbacks {

    @Inject
    GetVehiclesPresenter presenter;

    private int totalCount;

    private StoreResponseInfo.StoreInfo storeInfo;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        super.afterViewBind(savedInstanceState);

        // storeInfo is null when the caller passed none; it is forwarded unchanged to
        // CarDetailActivity.
        storeInfo = (StoreResponseInfo.StoreInfo) getIntent().getSerializableExtra("storeInfo");
    }

    @OnClick(R.id.tv_add_vehicle)
    public void addVehicle() {
        requestAddVehicleWithCamera();
    }

    /**
     * This value must match the requestPermissions call and onPermissionsGranted so the library
     * routes the result back; a grant opens only the screen that onPermissionsGranted starts.
     */
    private final int cameraRequestCode = 0x333;

    private void requestAddVehicleWithCamera() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the permission already held, AddCarActivity opens at once; otherwise the request
        // goes out and onPermissionsGranted decides what opens.
        if (EasyPermissions.hasPermissions(this, perms)) {
            AddCarActivity.start(this);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请求相机权限", cameraRequestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void getVehiclesSuccess(List<VehiclesInfo> vehiclesInfos) {
        // Stops the pull-to-refresh spinner, then replaces all rows so that a reload does not list
        // cars twice.
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(vehiclesInfos);
        adapter.notifyDataSetChanged();
        totalCount = vehiclesInfos.size();
    }

    @Override
    public int getTotalSize() {
        return totalCount;
    }

    @Override
    protected void request() {
        // presenter is null until attachViewToPresenter injects it; in that case nothing is
        // requested.
        if (presenter != null) {
            mSubscription = presenter.getVehiclesInfo();
        }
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
    protected int getItemLayoutResource() {
        return R.layout.listitem_newcar;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cars_list;
    }

    @Override
    protected void convert(ViewHolder holder, final VehiclesInfo info, int position) {
        holder.setText(R.id.list_item_newcar_name, info.model);

        // Each row's lambda captures its own info, so a tap opens that car's detail with its id
        // and this screen's storeInfo.
        holder.setOnClickListener(R.id.ll_content, v -> {
            CarDetailActivity.start(CarsListActivity.this, info.id, storeInfo);
        });

        ImageView iv = holder.getView(R.id.list_item_newcar_icon);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // The image height is half the screen width before Picasso fits the picture, e.g. 540 for
        // a 1080-wide screen.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 2f);
        iv.setLayoutParams(layoutParams);

        Picasso.with(this)
                .load(info.image)
                .error(R.drawable.icon_default)
                .fit()
                .into(iv);
    }

    @Override
    protected String getTitleText() {
        return "车辆列表";
    }


    public static void start(Context context, StoreResponseInfo.StoreInfo storeInfo) {
        Intent intent = new Intent(context, CarsListActivity.class);
        intent.putExtra("storeInfo", storeInfo);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // All three event types only reload the list; the delete event is posted by
        // CarDetailActivity after it finishes.
        if (event.type == MessageEvent.TYPE_ADD_VEHICLE_SUCCESS) {
            request();
        } else if (event.type == MessageEvent.TYPE_LOGIN) {
            request();
        } else if (event.type == MessageEvent.TYPE_VEHICLE_DELETE_SUCCESS) {
            request();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView and register calls made during setup.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Results for any other request code are ignored.
        if (requestCode == cameraRequestCode) {
            AddCarWithActivity.start(this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; after a plain denial nothing happens,
        // and tapping add again asks once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
