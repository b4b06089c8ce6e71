/*
 * Shows short toasts in three styles: a custom layout, a custom error layout and the system's
 * default view. Each style keeps its own static Toast, created on first use and reused afterwards.
 * Every call starts a new thread that only posts the work to the main looper, so the Toast is
 * created, filled and shown on the main thread whichever thread called. Later calls on a toast
 * that already exists change only its duration and text, so the context passed then goes unused.
 */
package cn.dorlevia.maserati.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;

/**
 * Summary: Toast 统一管理类
 */

public class ToastUtils {
    /**
     * Set together with toastView and toastMessageView on the first showShortMessage; after that,
     * the text view is reused to change the message.
     */
    @Nullable
    private static Toast toast;
    private static Toast normalToast;
    private static Toast errorToast;

    private static View toastView;
    private static View errorToastView;
    private static TextView toastMessageView;
    private static TextView errorMessageView;

    @NonNull
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards the lazy creation and use of the three toasts inside the posted blocks.
     */
    @NonNull
    private static final Object lock = new Object();

    public static void showShortMessage(String message) {
        // Uses the application context, so the toast can be shown from any screen without holding
        // an Activity.
        Context context = MApplication.getInstance().getApplicationContext();
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showErrorShortMessage(String message){
        Context context = MApplication.getInstance().getApplicationContext();
        showErrorToast(context,message,Toast.LENGTH_SHORT);
    }

    public static void showNormalShortMessage(String message){
        Context context = MApplication.getInstance().getApplicationContext();
        showNormalToast(context,message,Toast.LENGTH_SHORT);
    }

    private static void showToast(final Context context, final String message,
                                  final int duration) {
        new Thread(() -> mainHandler.post(() -> {

            synchronized (lock) {
                if (toast != null) {
                    toast.setDuration(duration);
                } else {
                    toast = Toast.makeText(context, message, duration);

                    // Inflated with a null parent because the view is handed to the toast, not
                    // added to a layout.
                    toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
                    toastMessageView = toastView.findViewById(R.id.tv_msg);

                    toast.setView(toastView);
                }
                // The message goes into tv_msg of the custom view; Toast.setText does not apply to
                // a view that replaced the one makeText built.
                toastMessageView.setText(message);
                // Gravity is set on every show, for a new toast and for a reused one alike.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        })).start();
    }

    private static void showErrorToast(final Context context,final String message,final int duration){
        new Thread(() -> mainHandler.post(() -> {

            synchronized (lock) {
                if (errorToast != null) {
                    errorToast.setDuration(duration);
                } else {
                    errorToast = Toast.makeText(context, message, duration);

                    errorToastView = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
                    errorMessageView = errorToastView.findViewById(R.id.tv_msg);

                    errorToast.setView(errorToastView);
                }
                errorMessageView.setText(message);
                errorToast.setGravity(Gravity.CENTER, 0, 0);
                errorToast.show();
            }

        })).start();
    }

    private static void showNormalToast(final Context context, final String message, final int duration){
        new Thread(() -> mainHandler.post(() -> {

            synchronized (lock) {
                if (normalToast != null) {
                    normalToast.setDuration(duration);
                } else {
                    normalToast = Toast.makeText(context, message, duration);

                }
                // No custom view is set on this toast, so setText on the toast itself updates the
                // default message view.
                normalToast.setText(message);
                normalToast.setGravity(Gravity.CENTER, 0, 0);
                normalToast.show();
            }

        })).start();
    }

}
