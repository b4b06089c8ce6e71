/*
 * Generic single-column picker that builds its own WheelView in code instead of inflating a
 * layout. The wheel uses an offset of 3, the chosen index and item are cached from the wheel's
 * callback, and the done button passes them to the listener after dismissing.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;

import cn.dorlevia.maserati.view.wheel.WheelView;

import java.util.List;

public class BottomPopupPicker<T> extends BottomPopupWindow implements WheelView.OnSelectedListener<T> {

    private OnItemSelectedListener<T> listener;
    private WheelView<T> wheel;

    private int selectedIndex;
    private T selectedItem;

    public BottomPopupPicker(Context context) {
        this(context, null);
    }

    public BottomPopupPicker(Context context, OnItemSelectedListener<T> listener) {
        this.listener = listener;
        wheel = new WheelView<T>(context) {
            @Override
            public void setItems(List<T> items) {
                super.setItems(items);
            }
        };
        wheel.setOffset(3);
        // setContentView wraps the wheel in the bottom_popup layout and attaches the done-button
        // handler there.
        setContentView(wheel);
        wheel.setOnSelectedListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void show(List<T> items) {
        show(items, 0);
    }

    public void show(View parent, List<T> items) {
        show(parent, items, 0);
    }

    /**
     * Loading and selecting before showing lets the cached fields reflect the initial item when
     * the popup opens.
     */
    public void show(List<T> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show();
    }

    public void show(View parent, List<T> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show(parent);
    }

    @Override
    public void onSelected(int index, T item) {
        selectedIndex = index;
        selectedItem = item;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Reports index 0 and a null item if the wheel never called onSelected.
        if (listener != null)
            listener.onSelected(selectedIndex, selectedItem);
    }

    public interface OnItemSelectedListener<T> {
        void onSelected(int index, T item);
    }

}
