/*
 * Home shell with four tab pages in a ViewPager, mirrored by a RadioGroup; each side moves the
 * other, with a guard that prevents looping. It registers on EventBus in afterViewBind and
 * unregisters in onDestroy, and onMessageEvent maps numeric event types to actions: camera scan,
 * an update check started by the user, a phone call, the dot badge, and logout. Update results
 * arrive in getUpdateInfoSuccess, which compares versions and prompts with a dialog. On confirm,
 * it downloads the package and hands it to the system installer through a FileProvider uri.
 */
package cn.dorlevia.maserati.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.constants.Extras;
import cn.dorlevia.maserati.http.HttpCallback;
import cn.dorlevia.maserati.http.HttpClient;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;
import cn.dorlevia.maserati.ui.fragment.FavFragment;
import cn.dorlevia.maserati.ui.fragment.IndexFragment;
import cn.dorlevia.maserati.ui.fragment.MineFragment;
import cn.dorlevia.maserati.ui.fragment.OrderFragment;
import cn.dorlevia.maserati.utils.AppUtils;
import cn.dorlevia.maserati.utils.CallUtil;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.DeleteDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页：首页、收藏、订单、我的四个 tab，并处理「我的」页发出的事件
 */
public class MainActivity extends BaseActivity implements UserInfoContract.View {

    private static final int REQUEST_CAMERA = 0x24;

    private ViewPager viewPager;
    private RadioGroup group;
    /**
     * Marker view shown for event type 1092 and hidden for 1093 or on logout.
     */
    private View vDot;

    /**
     * Created directly rather than injected; its results come back to getUpdateInfoSuccess.
     */
    private UserInfoPresenter updatePresenter;
    /** 用户点了「版本更新」：已是最新时也要提示 */
    private boolean manualCheck;
    /** 「我的」页每次可见都会查更新，自动提示每次启动只弹一次 */
    private boolean updatePrompted;
    /**
     * Kept so that a later result can see a prompt that is already on screen and skip its own.
     */
    private DeleteDialog updateDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        updatePresenter = new UserInfoPresenter();
        updatePresenter.attachView(this);

        viewPager = findViewById(R.id.main_viewpager);
        group = findViewById(R.id.main_group);
        vDot = findViewById(R.id.main_dot);

        // getItem returns these same instances, so the tab order relies on the group's child order
        // matching this array.
        Fragment[] fragments = {new IndexFragment(), new FavFragment(), new OrderFragment(), new MineFragment()};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // All four stay alive, so a tab picked directly is attached before it becomes visible.
        viewPager.setOffscreenPageLimit(3);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Converts the checked button to its index among the group's children, which is used
            // directly as the page index.
            int position = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            // Skipping the current page breaks the page -> click -> page cycle.
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // performClick checks the button and so fires the checked listener above; the
                // pager already shows that page, so the listener does not set it again.
                group.getChildAt(position).performClick();
            }
        });
        // Checking the first button at start shows page 0 and marks its tab.
        group.getChildAt(0).performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 24 runs scanNewCar, which first asks for the camera permission if needed; 1289 sets
        // the manual flag before requesting app info, so the user hears back even when no update
        // exists.
        if (event.type == 24) {
            scanNewCar();
        } else if (event.type == 1289) {
            manualCheck = true;
            mSubscription = updatePresenter.getApp();
        } else if (event.type == 1365) {
            CallUtil.call(this, Extras.PHONE);
        } else if (event.type == 1092) {
            vDot.setVisibility(View.VISIBLE);
        } else if (event.type == 1093) {
            vDot.setVisibility(View.GONE);
        } else if (event.type == MessageEvent.TYPE_LOGOUT) {
            // Logout resets the stored login flag and token and hides the badge; this screen
            // itself stays open.
            Preferences.saveIsLogin(false);
            Preferences.saveToken("");
            vDot.setVisibility(View.GONE);
        }
    }

    @AfterPermissionGranted(REQUEST_CAMERA)
    private void scanNewCar() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the camera permission the scanner opens directly; without it only the request is
        // made, and a denial opens nothing.
        if (EasyPermissions.hasPermissions(this, perms)) {
            ScanNewCarActivity.start(this);
        } else {
            EasyPermissions.requestPermissions(this, "请求相机权限", REQUEST_CAMERA, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions run the @AfterPermissionGranted method once granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Called by MineFragment (whenever it becomes visible) and by this screen's own check (1289).
     */
    @Override
    public void getUpdateInfoSuccess(UpdateInfo updateInfo) {
        // Reads and clears the manual flag first, so it applies to exactly this one result
        // whichever branch follows.
        boolean manual = manualCheck;
        manualCheck = false;
        // Stops when there is no info or the server version is not newer, e.g. server "1.2.0"
        // against installed "1.2" compares 1=1, 2=2, 0=0; only a manual check then shows a toast.
        if (updateInfo == null || compareVersion(updateInfo.version, AppUtils.getInstance().getVersion(this)) <= 0) {
            if (manual) {
                toast("已是最新版本");
            }
            return;
        }
        // Automatic results prompt at most once per activity lifetime; a manual check may prompt
        // again, but never while a dialog is already showing.
        if ((updatePrompted && !manual) || (updateDialog != null && updateDialog.isShowing())) {
            return;
        }
        // Set before the dialog shows, so later automatic results stay quiet even if the user
        // dismisses it without updating.
        updatePrompted = true;
        updateDialog = new DeleteDialog(this, "发现新版本 v" + updateInfo.version + "，是否更新？", "更新", v -> {
            updateDialog.dismiss();
            // The lambda captures this result's updateInfo, so the url downloaded is the one just
            // offered.
            download(updateInfo.url);
        });
        updateDialog.show();
    }

    private void download(String url) {
        toast("正在下载新版本");
        // Saves under a fixed file name in the app-specific external files directory.
        HttpClient.downloadFile(url, getExternalFilesDir(null).getPath(), "maserati.apk", new HttpCallback<File>() {
            @Override
            public void onSuccess(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".fileprovider" and must match the
                // provider the app declares; the installer reads the file through this content
                // uri.
                Uri apk = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                intent.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start as its own task, and READ_URI_PERMISSION lets
                // it open the content uri.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

            @Override
            public void onFail(Exception e) {
                toast("下载失败");
            }
        });
    }

    /**
     * Compares dotted version names part by part as numbers: "1.10" is newer than "1.9"; a part
     * without digits (or an empty name) counts as 0.
     */
    private static int compareVersion(String a, String b) {
        // String.valueOf turns a null version into "null", which has no digits and so counts as a
        // single part of 0.
        String[] pa = String.valueOf(a).split("\\.");
        String[] pb = String.valueOf(b).split("\\.");
        // Loops to the longer list and treats missing parts as 0: "2.0" against "2" compares 2=2,
        // then 0=0, and returns 0.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? versionPart(pa[i]) : 0;
            int y = i < pb.length ? versionPart(pb[i]) : 0;
            if (x != y) {
                // The first differing part decides, e.g. "2.3.1" against "2.4" stops at 3 < 4 and
                // returns -1.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int versionPart(String part) {
        // Removes every non-digit and joins what remains, so "3-beta2" becomes 32, not 3; a digit
        // run beyond int range makes parseInt throw NumberFormatException.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void setUserInfoSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Balances the register in afterViewBind, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
