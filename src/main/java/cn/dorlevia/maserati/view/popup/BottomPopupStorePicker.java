/*
 * Shows one wheel of store entries in a bottom popup and, when done is pressed, hands the last
 * selected index and store to a listener. Each show overload fills the wheel, selects an index (0
 * by default) and then shows the popup over the activity window or at a given parent.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.view.wheel.StoreWheel;

import java.util.List;

public class BottomPopupStorePicker extends BottomPopupWindow implements StoreWheel.OnSelectedListener {

    private OnStoreSelectedListener listener;
    private StoreWheel wheel;

    /**
     * Cached from the wheel's onSelected and kept across shows until the wheel reports a new
     * choice.
     */
    private int selectedIndex;
    private StoreResponseInfo.StoreInfo selectedItem;

    public BottomPopupStorePicker(Context context) {
        this(context, null);
    }

    public BottomPopupStorePicker(Context context, OnStoreSelectedListener listener) {
        super(View.inflate(context, R.layout.layout_store_wheel, null));
        this.listener = listener;
        wheel = getContentView().findViewById(R.id.text_wheel);
        wheel.setOnSelectedListener(this);
    }

    public void setOnStoreSelectedListener(OnStoreSelectedListener listener) {
        this.listener = listener;
    }

    public void show(List<StoreResponseInfo.StoreInfo> items) {
        show(items, 0);
    }

    public void show(View parent, List<StoreResponseInfo.StoreInfo> items) {
        show(parent, items, 0);
    }

    public void show(List<StoreResponseInfo.StoreInfo> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show();
    }

    public void show(View parent, List<StoreResponseInfo.StoreInfo> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show(parent);
    }

    @Override
    public void onSelected(int index, StoreResponseInfo.StoreInfo item) {
        selectedIndex = index;
        selectedItem = item;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, then reports the stored choice: index 0 and a null store if the wheel
        // never reported one.
        super.onClick(view);
        if (listener != null)
            listener.onStoreInfoSelected(selectedIndex,selectedItem);
    }

    public interface OnStoreSelectedListener {
        void onStoreInfoSelected(int index, StoreResponseInfo.StoreInfo item);
    }

}
