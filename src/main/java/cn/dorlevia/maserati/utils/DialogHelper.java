/*
 * Keeps one shared loading dialog with a bare spinner on a transparent background. Showing a new
 * dialog closes the previous one, so there is at most one at a time.
 */
package cn.dorlevia.maserati.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one loading dialog: a spinner over a dimmed screen.
 */
public class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    private Dialog dialog;

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public void showDimDialog(Activity activity) {
        // Closes any dialog still open from an earlier call before the new one replaces the
        // reference.
        dismissDialog();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        // The transparent window background leaves only the spinner drawn over the dim.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so a later call starts
        // from a clean state.
        dialog = null;
    }
}
