/*
 * Groups static device queries. The running task and services come through ActivityManager, the
 * ROM build id through reflection, and external storage sizes through StatFs. There is also a
 * formatter from milliseconds to minutes and seconds. The status-bar helpers take their height
 * from ScreenUtils, so ScreenUtils.init must have run before initSystemBar is used.
 */
package cn.dorlevia.maserati.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.util.Locale;

/**
 * Product:SystemUtils
 */

public class SystemUtils {
    public static boolean isStackResumed(Context context) {
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent, and reports true when it holds more than one
        // activity, that is, something lies below the current screen.
        ActivityManager.RunningTaskInfo info = manager.getRunningTasks(1).get(0);
        return info.numActivities > 1;
    }

    public static boolean isServiceRunning(Context mContext, Class<? extends Service> cls) {
        ActivityManager myManager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE lifts the cap on how many running services come back, so each one is
        // compared by class name.
        for (ActivityManager.RunningServiceInfo runningService : myManager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningService.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    public static boolean isFlyme() {
        String displayId = getSystemProperty("ro.build.display.id");
        // The property can be missing or unreadable; getSystemProperty then yields null and this
        // returns false.
        return !TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("flyme");
    }

    // reads a system property through the hidden android.os.SystemProperties class
    private static String getSystemProperty(String propName) {
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is static, so the object passed to invoke is ignored and only
            // propName matters.
            return (String) systemProperties.getDeclaredMethod("get", String.class).invoke(systemProperties, propName);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatTime(String pattern, long milli) {
        // Minutes are not wrapped at 60: 3,725,000 ms gives m = 62 and s = 5, so the pattern
        // "mm:ss" becomes "62:05".
        int m = (int) (milli / (60 * 1000));
        int s = (int) ((milli / 1000) % 60);
        String mm = String.format(Locale.getDefault(), "%02d", m);
        String ss = String.format(Locale.getDefault(), "%02d", s);
        // Replaces every "mm" first, then every "ss"; the rest of the pattern is kept as it is.
        return pattern.replace("mm", mm).replace("ss", ss);
    }


    public static boolean isSDCardEnable() {

        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getTotalExternalMemorySize() {

        if (isSDCardEnable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            // The result is in bytes, and -1 means external storage is not mounted; the
            // int-returning StatFs getters are widened to long before the multiply.
            return totalBlocks * blockSize;
        } else {

            return -1;
        }
    }

    public static long getFreeSpace() {
        long freeSpace = 0;

        if (isSDCardEnable()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                freeSpace = availableBlocks * blockSize;
                // The two divisions by 1024 turn bytes into whole megabytes, rounding down.
                freeSpace /= 1024;
                freeSpace /= 1024;
            } else {
                // The long StatFs getters need JELLY_BEAN_MR2, so below it no measurement is made
                // and the method reports 600.
                freeSpace = 600;
            }

            return freeSpace;
        } else {

            // Unlike getTotalExternalMemorySize, an unmounted card yields 0 here, not -1.
            return 0;
        }
    }



    /**
     * initial statusBar height
     */
    public static void initSystemBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    public static void setStatusBarFullTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
