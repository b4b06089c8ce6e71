/*
 * Passes debug and error messages straight to android.util.Log, with the tag and text unchanged.
 */
package cn.dorlevia.maserati.utils;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class MyLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
