package cn.dorlevia.maserati.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Helpers for the text the user types.
 */
public class StringUtil {

    /**
     * Anchored at both ends, so surrounding spaces or a +86 prefix fail the match; pass trimmed
     * text.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The view's text, trimmed; never null.
     */
    public static String getInput(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * True for null and "", but not for whitespace only, so trim first (getInput already does).
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A mainland China mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String text) {
        // null gives false instead of throwing.
        return text != null && MOBILE.matcher(text).matches();
    }
}
