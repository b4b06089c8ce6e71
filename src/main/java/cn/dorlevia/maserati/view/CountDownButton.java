/*
 * Runs a one-minute, one-second-step CountDownTimer on the view, and keeps the text from before
 * the first start so it can be restored when the count ends or the view is detached.
 */
package cn.dorlevia.maserati.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A "get code" button: startCountDown disables it and shows the seconds left for 60 s, then
 * restores its text and enables it again.
 */
public class CountDownButton extends TextView {

    private static final long TOTAL_MILLIS = 60 * 1000;

    private CountDownTimer timer;
    private CharSequence originalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // A repeat call while counting cancels the old timer and keeps the saved original text, so
        // a label such as "42s" is never stored as the text to restore.
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds; 59,500 ms gives (59,500 + 999) /
                // 1000 = 60, and 58,001 ms gives 59.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        // Sets "60s" at once, so the button shows the count before the first tick arrives.
        setText(TOTAL_MILLIS / 1000 + "s");
        timer.start();
    }

    private void stopCountDown() {
        // The null check makes a second stop, from onFinish or from detaching, do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer when the view leaves the window, so it does not keep ticking and setting
        // text on a detached view.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
