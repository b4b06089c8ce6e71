/*
 * Holds small UI helpers; the only one hides the soft keyboard of an activity.
 */
package cn.dorlevia.maserati.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Small UI helpers.
 */
public class UIUtil {

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the activity must have a window; flag 0 adds no
        // extra condition to hiding.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
