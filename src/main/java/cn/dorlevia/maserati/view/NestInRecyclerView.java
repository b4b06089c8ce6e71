/*
 * RecyclerView that never intercepts touches from its children. It consumes its own touches
 * without passing them to RecyclerView, so a drag on it does not scroll the list itself.
 */
package cn.dorlevia.maserati.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NestInRecyclerView extends RecyclerView {
    public NestInRecyclerView(Context context) {
        super(context);
    }

    public NestInRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestInRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
