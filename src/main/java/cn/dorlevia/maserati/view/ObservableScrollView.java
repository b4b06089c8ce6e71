/*
 * Scroll container that tells a listener either that it has reached the bottom or that it has
 * scrolled. It decides each time the scroll position changes, from the bottom edge of its last
 * child.
 */
package cn.dorlevia.maserati.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reports scrolls, or the bottom being reached, only after setObservable(true) has been called.
 * A NestedScrollView, so the RecyclerView inside is measured unbounded and lays out every row.
 */
public class ObservableScrollView extends NestedScrollView {
    private static final String TAG = "ObservableScrollView";
    private OnScollChangedListener scrollListener = null;
    private boolean observable = false;
    public void setObservable(boolean observable) {
        this.observable = observable;
    }

    public void setOnScollChangedListener(OnScollChangedListener listener){
        this.scrollListener = listener;
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        View view = getChildAt(getChildCount() - 1);
        int distanceToBottom = view.getBottom();
        // The distance is exactly zero at the bottom. For example, a child bottom of 2000, a
        // height of 800 and scrollY 1200 give 0 and call onBottom. Any other position calls
        // onScrollChanged instead, never both.
        distanceToBottom -= (getHeight() + getScrollY());
        if(distanceToBottom == 0)  {
            if(scrollListener!=null&&observable)
                scrollListener.onBottom();
        }else {
            if(scrollListener!=null&&observable)
                scrollListener.onScrollChanged(this,x,y,oldX,oldY);
        }
    }

    public interface OnScollChangedListener{
        void onBottom();
        void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY);
    }
}
