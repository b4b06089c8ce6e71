/*
 * Grows a thin bar's width toward queued targets a few pixels per tick, so jumps in progress show
 * as smooth growth. setProgress queues a target width and step size and starts a Handler loop if
 * none is running. The loop takes the queued targets in order and stops once it has caught up with
 * the last one. Reaching the full width fades the bar out and resets it for the next run.
 */
package cn.dorlevia.maserati.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度条
 */
public class SlowlyProgressBar {

    private static final int MSG_UPDATE = 0x12;
    /**
     * segmentTarget and segmentStep belong to the queued entry being drawn now, and listIndex
     * points at the next entry.
     */
    private int segmentTarget = 0;
    private int segmentStep = 0;
    private int currentWidth = 0 ;
    /**
     * stepIndex counts ticks since the last reset and does not restart for each segment. The width
     * is therefore stepIndex times the current step, not a sum of steps.
     */
    private int stepIndex = 0 ;
    private int targetWidth = 10;
    private int barHeight = 3;
    private boolean running = false;
    private int fullWidth = 0;
    private int listIndex = 0;
    @Nullable
    private List<Integer> targetList = new ArrayList<>();
    @Nullable
    private List<Integer> stepList = new ArrayList<>();
    @Nullable
    private Handler handler;
    private View view;

    public SlowlyProgressBar(View view, int fullWidth) {
        this.initHandler();
        this.fullWidth = fullWidth;
        this.view = view;
    }


    private void reset() {
        segmentTarget = 0;
        segmentStep = 0;
        currentWidth = 0;
        stepIndex = 0 ;
        targetWidth = 10;
        running = false;
        listIndex = 0;
        if (targetList != null) targetList.clear();
        if (stepList != null) stepList.clear();
    }

    public void destroy() {
        if (targetList!=null) {
            targetList.clear();
            targetList = null;
        }
        if (stepList!=null){
            stepList.clear();
            stepList = null;
        }
        if (handler!=null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void setProgress(int progress){
        // Values outside 1 to 100, including 0, are ignored.
        if (progress > 100 || progress <= 0){
            return;
        }
        // Example with fullWidth 1000: progress 50 gives target 500, 500 px past the previous
        // target of 0, so the step is 10. Progress 55 then adds only 50 px, so its step is 2.
        // Steps above 9 are capped at 9 when applied.
        targetWidth = progress * fullWidth / 100;
        int lastWidth = 0;
        int listSize = this.targetList.size();
        if (listSize != 0){
            lastWidth = targetList.get(listSize - 1);
        }
        int offsetWidth = targetWidth - lastWidth;
        int step;
        if (offsetWidth > 100){
            step = (int) (offsetWidth * 2 / 100.0);
        }else {
            step = 2;
        }
        this.targetList.add(targetWidth);
        this.stepList.add(step);

        // Only a call made while no loop is running starts one; other calls just extend the queue
        // the running loop reads.
        if (!running) {
            this.running = true;
            handler.sendEmptyMessage(MSG_UPDATE);
        }
    }

    @NonNull
    public SlowlyProgressBar setViewHeight(int height){
        barHeight = height;
        return this;
    }

    private void initHandler(){
        handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_UPDATE){
                    // When the width reaches the current target, the loop takes the next queued
                    // entry. With none left it stops, and the next setProgress restarts it.
                    if (currentWidth >= segmentTarget){
                        if (targetList.size() == listIndex){
                            // Fades out only once the width reaches full width.
                            if (currentWidth >= fullWidth){
                                fadeOutAndReset();
                            }
                            running = false;
                            return;
                        }
                        segmentTarget = targetList.get(listIndex);
                        segmentStep = stepList.get(listIndex);
                        listIndex++;
                    }
                    applyProgressStep(segmentStep,view.getLayoutParams().width);
                    handler.sendEmptyMessageDelayed(MSG_UPDATE,1);
                }
            }
        };
    }

    private void applyProgressStep(int step,int viewWidth){
        if (step > 9){
            step = 9;
        }
        // Example: step 9 at tick 40 gives 360 px. The layout is replaced only when the new width
        // is at least the view's current width, so the bar never shrinks here.
        this.currentWidth = stepIndex * step;
        if (currentWidth >= viewWidth){
            view.setLayoutParams(new RelativeLayout.LayoutParams(currentWidth,dip2px(view.getContext(),barHeight)));
        }
        stepIndex++;
    }

    public int dip2px(@NonNull Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.getResources().getDisplayMetrics());
    }
    private void fadeOutAndReset(){
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeAnim.setDuration(500);
        fadeAnim.setInterpolator(new DecelerateInterpolator());
        fadeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // reset leaves barHeight alone, so the dp height from setViewHeight is kept for
                // later bars.
                reset();
                // After the fade the bar is set back to zero width and full opacity, ready for the
                // next run.
                view.setLayoutParams(new RelativeLayout.LayoutParams(0,dip2px(view.getContext(),barHeight)));
                view.setAlpha(1);
            }
        });
        fadeAnim.start();
    }
}
