/*
 * Scans a QR code that should hold a numeric new-car id, asks NewCarInfoDetailPresenter for that
 * car's detail, and on success opens the detail screen and closes itself. Decode failures and
 * non-numeric codes show an error toast and schedule a fresh CaptureFragment after a delay through
 * the shared handler, which onDestroy clears. The contract's other callbacks are left empty.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.constract.NewCarInfoDetailContract;
import cn.dorlevia.maserati.mvp.presenter.NewCarInfoDetailPresenter;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import javax.inject.Inject;

/*扫描二维码查询新车详情*/
public class ScanNewCarActivity extends BaseActivity implements NewCarInfoDetailContract.View, CodeUtils.AnalyzeCallback {
    public static void start(Context context) {
        Intent starter = new Intent(context, ScanNewCarActivity.class);
        context.startActivity(starter);
    }

    @Override public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        // The text counts as an id only if Long.valueOf accepts it: "12345" passes, while "ABC" or
        // a number beyond the long range, such as twenty nines, throws and takes the rescan path.
        boolean isCarId = false;
        try {
            Long.valueOf(result);
            isCarId = true;
        } catch (NumberFormatException ignored) {
            ToastUtils.showErrorShortMessage("二维码不对");
            // As after a failed decode, a new scanner starts after 3000 ms.
            handler.postDelayed(this::showCaptureFragment, 3000);
        }
        if (isCarId) {
            // The parsed value is discarded and the original text is sent; the returned
            // subscription is kept in the inherited field.
            mSubscription = newCarInfoDetailPresenter.getNewCarInfoDetail(result);

        }
    }

    @Override public void onAnalyzeFailed() {
        ToastUtils.showErrorShortMessage("请重新扫描");
        // After 3000 ms a new CaptureFragment replaces the current one, which restarts scanning.
        // onDestroy drops a restart that is still pending.
        handler.postDelayed(this::showCaptureFragment, 3000);

    }

    @Override public void getNewCarInfoDetailSuccess(NewCarInfoDetail detail) {
        // detail.id comes from the response, not from the scanned text.
        NewCarDetailActivity.start(this, detail.id);
        finish();
    }

    @Inject NewCarInfoDetailPresenter newCarInfoDetailPresenter;

    /**
     * Runs delayed scanner restarts on the thread that created the activity.
     */
    private final Handler handler = new Handler();

    @Override protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override protected void afterViewBind(Bundle savedInstanceState) {
        // Inject before attachView; the presenter field is null until then.
        MApplication.getInstance().getBaseComponent().inject(this);
        newCarInfoDetailPresenter.attachView(this);
        showCaptureFragment();
    }

    private void showCaptureFragment() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(this);
        // commitAllowingStateLoss keeps a delayed restart from throwing if the activity's state
        // has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.scan_container, captureFragment).commitAllowingStateLoss();
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_scan_new_car;
    }

    /**
     * Left empty; this screen does not use the shop list.
     */
    @Override public void getShopListSuccess(List<StoreResponseInfo.StoreInfo> list) {

    }

    @Override protected String getTitleText() {
        return "查看新车";
    }

    @Override public void getVerifyCodeSuccess(String code) {

    }

    @Override public void addTestDriveSuccess() {

    }

    @Override public void get4SListSuccess(List<StoreResponseInfo.StoreInfo> list, int totalSize) {

    }
}
