/*
 * Scrollable single-column picker that shows items as centered text rows and snaps to whichever
 * row rests in the middle. setItems pads the list with offset empty rows at each end, builds one
 * TextView per entry and sizes the view to 2·offset+1 rows. The padded index selectedPosition is
 * shared by scrolling, setSelection and the listener, and the caller-facing index is
 * selectedPosition minus offset. After a touch ends, a polling runnable waits for scrolling to
 * stop, snaps to the nearest row and reports it. setOffset must be called before setItems.
 */
package cn.dorlevia.maserati.view.wheel;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.BrandInfo;
import cn.dorlevia.maserati.model.ShopCityListItem;
import cn.dorlevia.maserati.model.StoreResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain vertical ItemPicker wheel view w/o endless scroll.
 *
 */

public abstract class WheelView<T> extends ScrollView {

    public static final String TAG = "WheelView";

    private Context context;
    private LinearLayout itemContainer;

    /**
     * Padded copy of the caller's items, where index i matches child view i of itemContainer.
     */
    private List<T> items;
    /**
     * Row height in pixels, measured from the first row built and reused for every row; it stays 0
     * until setItems has created a view.
     */
    private int itemHeight = 0;
    /**
     * Number of blank rows above and below the real items, which is also the number of rows on
     * each side of the middle one.
     */
    private int offset;
    /**
     * Index into the padded list, so real item k sits at k + offset.
     */
    private int selectedPosition;

    private int selectedTextColor;
    private int textColor;
    private int textSize;

    private int dividerColor;
    private int dividerHeight;
    private int itemPadding;

    private OnSelectedListener<T> listener;

    private int visibleCount;
    private int dividerPadding;
    /**
     * Divider line width, set by onSizeChanged or, before that, taken from the display width.
     */
    int width;

    public WheelView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private List<T> getItems() {
        return items;
    }

    /**
     * Copies the given list, then adds offset nulls at both ends: with offset 1, [A, B] becomes
     * [null, A, B, null], and the nulls render as empty rows so the first and last real items can
     * reach the middle.
     */
    public void setItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);

        // Padding to match the parent scroll view. (header and footer)
        for (int i = 0; i < offset; i++) {
            this.items.add(0, null);
            this.items.add(null);
        }

        refreshItemViews();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Only affects the padding and the visible row count applied by the next setItems call.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Builds the one vertical container that a ScrollView allows as its child, and reads every
     * styling value from XML, falling back to resource defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;

        setVerticalScrollBarEnabled(false);

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer);

        // read attributes from XML
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        offset = typedArray.getInt(R.styleable.WheelView_wheelOffset, getResources().getInteger(R.integer.wheel_view_default_offset));
        textSize = typedArray.getDimensionPixelSize(R.styleable.WheelView_wheelTextSize, getResources().getDimensionPixelSize(R.dimen.wheel_view_default_text_size));
        textColor = typedArray.getColor(R.styleable.WheelView_wheelTextColor, getResources().getColor(R.color.wheel_view_default_text_color));
        selectedTextColor = typedArray.getColor(R.styleable.WheelView_wheelTextColorSelected, getResources().getColor(R.color.wheel_view_default_text_color_selected));
        itemPadding = typedArray.getDimensionPixelSize(R.styleable.WheelView_wheelItemPadding, getResources().getDimensionPixelSize(R.dimen.wheel_view_default_item_padding));
        dividerColor = typedArray.getColor(R.styleable.WheelView_wheelDividerColor, getResources().getColor(R.color.wheel_view_default_divider_color));
        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.WheelView_wheelDividerHeight, getResources().getDimensionPixelSize(R.dimen.wheel_view_default_divider_height));
        dividerPadding = typedArray.getDimensionPixelSize(R.styleable.WheelView_wheelDividerPadding, getResources().getDimensionPixelSize(R.dimen.wheel_view_default_divider_padding));
        typedArray.recycle();
    }

    /**
     * Posts the poll that snaps the wheel to a row once scrolling stops.
     */
    public void scrollToMiddle() {
        post(scrollChecker);
    }

    /**
     * Scroll position seen by the previous poll; two equal readings in a row mean scrolling has
     * stopped.
     */
    private int lastScrollY;
    private Runnable scrollChecker = new Runnable() {
        @Override
        public void run() {
            // Rounds the rest position to the nearest row. With itemHeight 100, scrollY 260 gives
            // position 2 and remainder 60, which is over half, so it scrolls to 300 and selects 3
            // + offset; scrollY 230 scrolls back to 200 and selects 2 + offset. This needs a
            // nonzero itemHeight, so items must be set first.
            int scrollY = getScrollY();
            if (lastScrollY == scrollY) {
                final int remainder = lastScrollY % itemHeight;
                final int position = lastScrollY / itemHeight;
                if (remainder == 0) {
                    selectedPosition = position + offset;
                    notifyItemSelected();
                } else {
                    if (remainder > itemHeight / 2) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                                selectedPosition = position + offset + 1;
                                notifyItemSelected();
                            }
                        });
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, lastScrollY - remainder);
                                selectedPosition = position + offset;
                                notifyItemSelected();
                            }
                        });
                    }
                }
            } else {
                // Still moving, so record the position and check again in 30 ms.
                lastScrollY = getScrollY();
                postDelayed(scrollChecker, 30);
            }
        }
    };

    /**
     * Rebuilds every row view from the padded list; visibleCount is 2·offset+1, so offset 2 shows
     * 5 rows with the middle one selected.
     */
    private void refreshItemViews() {
        visibleCount = offset * 2 + 1;

        // clear all item views
        if (itemContainer.getChildCount() > 0) {
            itemContainer.removeAllViews();
        }

        // add item view
        for (T item : items) {
            itemContainer.addView(createItemView(item));
        }

        // highlight the item at the top scroll position
        updateTextColors(0);
    }

    /**
     * Creates one single-line centered row. The first call also measures its height and sets the
     * container and this view to itemHeight × visibleCount, so every row is taken to be as tall as
     * the first.
     */
    private TextView createItemView(T item) {
        TextView itemView = new TextView(context);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemView.setSingleLine(true);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemView.setText(item != null ? showItemText(item) : "");
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(0, itemPadding, 0, itemPadding);

        if (itemHeight == 0) {
            itemHeight = measureItemHeight(itemView);
            itemContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * visibleCount));

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = itemHeight * visibleCount;
            setLayoutParams(params);
        }
        return itemView;
    }

    /**
     * Measures with unspecified width and a very large AT_MOST height bound, so the row's natural
     * height (text plus vertical padding) is returned.
     */
    private int measureItemHeight(View itemView) {
        itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return itemView.getMeasuredHeight();
    }

    /**
     * Default row text, chosen by runtime type for a few model classes; any other type yields a
     * fixed placeholder string, so subclasses override this for their own item type.
     */
    public String showItemText(T item) {
        if (item instanceof BrandInfo) {
            return ((BrandInfo) item).title;
        }else if (item instanceof String) {
            return (String) item;
        }else if (item instanceof StoreResponseInfo.StoreInfo) {
            return ((StoreResponseInfo.StoreInfo) item).name;
        }else if (item instanceof ShopCityListItem) {
            return ((ShopCityListItem) item).city;
        }
        return "请先赋值";
    }

    /**
     * Recolors rows on every scroll step so the highlight follows the row nearest the middle
     * before snapping happens.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTextColors(t);
    }

    /**
     * Uses the same rounding as the snap poll, where a remainder over half a row moves the
     * highlight one row down: with itemHeight 100 and offset 2, positionY 160 highlights child 4.
     * Only that child gets selectedTextColor and all others get textColor.
     */
    private void updateTextColors(int positionY) {
        int current = positionY / itemHeight + offset;
        int remainder = positionY % itemHeight;
        int position = positionY / itemHeight;

        if (remainder == 0) {
            current = position + offset;
        } else if (remainder > (itemHeight / 2)) {
            current = position + offset + 1;
        }

        TextView itemView;
        int count = itemContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            itemView = (TextView) itemContainer.getChildAt(i);
            if (itemView == null) {
                return;
            }
            if (current == i) {
                itemView.setTextColor(selectedTextColor);
            } else {
                itemView.setTextColor(textColor);
            }
        }
    }

    private int[] dividerPositions;

    /**
     * Computes the top and bottom edges of the middle row once and keeps them for later calls:
     * itemHeight 100 and offset 2 give lines at y 200 and 300.
     */
    private int[] getDividerPositions() {
        if (dividerPositions == null) {
            dividerPositions = new int[2];
            dividerPositions[0] = itemHeight * offset;
            dividerPositions[1] = itemHeight * (offset + 1);
        }
        return dividerPositions;
    }

    /**
     * Ignores the given drawable and installs one that draws the two divider lines across the
     * width, inset by dividerPadding on each side. When width is still 0 it uses the display
     * width, which requires the context to be an Activity.
     */
    @Override
    public void setBackground(Drawable background) {

        if (width == 0) {
            WindowManager wm = ((Activity) context).getWindowManager();
            width = wm.getDefaultDisplay().getWidth();
        }
        
        // set dividers
        final Paint paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerHeight);
        super.setBackground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawLine(dividerPadding, getDividerPositions()[0], width - dividerPadding, getDividerPositions()[0], paint);
                canvas.drawLine(dividerPadding, getDividerPositions()[1], width - dividerPadding, getDividerPositions()[1], paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return 0;
            }
        });
    }

    /**
     * Stores the new width and rebuilds the divider background so the lines span it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // set dividers, they depend on width
        setBackground(null);
    }

    /**
     * Passes the caller-facing index with the item from the padded list: with offset 2 and
     * selectedPosition 3, the listener gets index 1.
     */
    private void notifyItemSelected() {
        onItemSelected(selectedPosition - offset, items.get(selectedPosition));
    }

    protected void onItemSelected(int position, T item) {
        if (listener != null) {
            listener.onSelected(position, item);
        }
    }

    /**
     * Takes a caller-facing index. Scrolling to position × itemHeight puts that item in the middle
     * because the offset blank rows fill the space above it, and the scroll is posted so it runs
     * after layout. Highlighting and the listener call happen even when the index is unchanged.
     */
    public void setSelection(final int position) {
        if (position != selectedPosition - offset) {
            selectedPosition = offset + position;
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(0, position * itemHeight);
                }
            });
        }

        TextView itemView = ((TextView) itemContainer.getChildAt(selectedPosition));
        if (itemView != null) {
            itemView.setTextColor(selectedTextColor);
        }

        notifyItemSelected();
    }

    /**
     * Reads from the padded list, so this is a real item whenever the wheel rests on a real row.
     */
    public T getSelectedItem() {
        return items.get(selectedPosition);
    }

    public int getSelectedIndex() {
        return selectedPosition - offset;
    }

    /**
     * Cuts flings to a third of the requested velocity so the wheel moves fewer rows per swipe.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY / 3);
    }

    /**
     * Starts the snap poll when the finger lifts; the poll itself waits out any fling that
     * follows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scrollToMiddle();
        }
        return super.onTouchEvent(ev);
    }

    public OnSelectedListener getOnSelectedListener() {
        return listener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the caller-facing index and the item each time the wheel settles or setSelection is
     * called.
     */
    public interface OnSelectedListener<T> {
        void onSelected(int selectedIndex, T item);
    }


}
