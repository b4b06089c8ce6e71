/*
 * Wheel picker for store entries that shows each store by its name and narrows the selection
 * listener to the store type.
 */
package cn.dorlevia.maserati.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import cn.dorlevia.maserati.model.StoreResponseInfo;

public class StoreWheel extends WheelView<StoreResponseInfo.StoreInfo> {

    public StoreWheel(Context context) {
        super(context);
    }

    public StoreWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reads the name field directly instead of going through the type checks in WheelView's
     * default.
     */
    @Override
    public String showItemText(StoreResponseInfo.StoreInfo item) {
        return item.name;
    }

    public interface OnSelectedListener extends WheelView.OnSelectedListener<StoreResponseInfo.StoreInfo> {
        void onSelected(int selectedIndex, StoreResponseInfo.StoreInfo item);
    }
}
