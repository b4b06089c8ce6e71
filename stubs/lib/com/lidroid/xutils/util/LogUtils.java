// Stands in for xUtils' LogUtils: debug logging handed to android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String content) {
        Log.d(TAG, content);
    }
}
