package cn.dorlevia.maserati.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls.
 */
public class CallUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL needs no CALL_PHONE permission, unlike ACTION_CALL.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
