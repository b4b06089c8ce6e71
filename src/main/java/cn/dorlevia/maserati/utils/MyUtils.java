/*
 * Reads and writes the app's default SharedPreferences, which it looks up through the MApplication
 * instance on each call.
 */
package cn.dorlevia.maserati.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.dorlevia.maserati.MApplication;

/**
 * Access to the app's default SharedPreferences.
 */
public class MyUtils {

    public static SharedPreferences getPreferences() {
        // Needs MApplication.getInstance() to return the running application, so this must not be
        // called before that instance is set.
        return PreferenceManager.getDefaultSharedPreferences(MApplication.getInstance());
    }

    public static void savePreferences(String key, boolean value) {
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // so a following read already sees the new value.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
