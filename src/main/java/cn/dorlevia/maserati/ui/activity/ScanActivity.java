/*
 * Scans a QR code and submits its text to AddCarPresenter to add a vehicle. A CaptureFragment
 * placed in the scan container reports each decode: success sends the text to the presenter, and
 * failure schedules a fresh scanner. The presenter's answer then opens a success or failure
 * dialog. The screen also listens on EventBus for the add-vehicle success event and closes when it
 * arrives, so registration in afterViewBind must be paired with unregistration in onDestroy.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.constants.Extras;
import cn.dorlevia.maserati.model.VehicleInfo;
import cn.dorlevia.maserati.mvp.constract.AddCarContract;
import cn.dorlevia.maserati.mvp.presenter.AddCarPresenter;
import cn.dorlevia.maserati.utils.CallUtil;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanActivity extends BaseActivity implements AddCarContract.View, CodeUtils.AnalyzeCallback {
    /**
     * Leaves this screen open underneath; the manual-entry screen is started on top of it.
     */
    @OnClick(R.id.scan_by_hand) public void scanByHand() {
        AddCarActivity.start(this);
    }

    /**
     * The decoded text is sent as-is; nothing here checks its format.
     */
    @Override public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        addCarPresenter.addCar(result);
    }

    @Override public void onAnalyzeFailed() {
        ToastUtils.showErrorShortMessage("请重新扫描");
        // After 3000 ms a new CaptureFragment replaces the current one, which restarts scanning.
        // onDestroy drops a restart that is still pending.
        handler.postDelayed(this::showCaptureFragment, 3000);
    }

    /**
     * Holds whichever dialog was built last; the button lambdas read this field at click time, so
     * they dismiss the dialog currently stored.
     */
    private AlertDialog dialog = null;

    private final Handler handler = new Handler();

    private void showSuccessDialog() {
        dialog = new AlertDialog.Builder(this)
                .setTitle("添加成功,正在读取爱车信息")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // The event reaches every registered subscriber, including this activity's own
                    // onMessageEvent.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_ADD_VEHICLE_SUCCESS));//添加成功 event
                    finish();
                    dialog.dismiss();
                })
                .create();
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MessageEvent event) {
        // Any sender of this event type closes the scanner, not only this activity's success
        // dialog.
        if (event.type == MessageEvent.TYPE_ADD_VEHICLE_SUCCESS) {
            finish();
        }
    }

    /**
     * The exception's content is not shown; every error leads to the same dialog.
     */
    @Override public void showError(ApiException e) {
        showFailureDialog();
    }

    private void showFailureDialog() {
        // Failure offers a call to the Extras.PHONE number or the manual-entry screen; neither
        // choice finishes this activity.
        dialog = new AlertDialog.Builder(this)
                .setTitle("添加失败")
                .setPositiveButton("联系客服", (dialogInterface, i) -> {
                    CallUtil.call(this, Extras.PHONE);
                    dialog.dismiss();
                })
                .setNegativeButton("手动输入", (dialogInterface, i) -> {
                    AddCarActivity.start(this);
                    dialog.dismiss();
                })
                .create();
        dialog.show();
    }

    @Override public void addCarSuccess(VehicleInfo vehicleInfo) {
        showSuccessDialog();
    }

    @Inject AddCarPresenter addCarPresenter;

    @Override protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must come before attachView, since addCarPresenter is null until the component
        // fills it.
        MApplication.getInstance().getBaseComponent().inject(this);
        addCarPresenter.attachView(this);
        // Shrinks the title text, which holds the long prompt from getTitleText.
        mTitleView.setTextSize(13);
        EventBus.getDefault().register(this);
        showCaptureFragment();
    }

    private void showCaptureFragment() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(this);
        // commitAllowingStateLoss lets a delayed restart still commit after the activity has saved
        // its state, where commit() would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.scan_container, captureFragment).commitAllowingStateLoss();
    }

    @Override protected void onDestroy() {
        // Without this call EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ScanActivity.class);
        context.startActivity(starter);
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_scan;
    }

    @Override protected String getTitleText() {
        return "请将vin码二维码放置在识别框中";
    }
}
