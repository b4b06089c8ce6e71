/*
 * Wheel picker for plain strings, where each string is the row text as is, with a listener
 * narrowed to String.
 */
package cn.dorlevia.maserati.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

public class TextWheel extends WheelView<String> {

    public TextWheel(Context context) {
        super(context);
    }

    public TextWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null padding rows never reach this method, because createItemView gives them empty text
     * before calling it.
     */
    @Override
    public String showItemText(String item) {
        return item;
    }

    public interface OnSelectedListener extends WheelView.OnSelectedListener<String> {
        void onSelected(int selectedIndex, String item);
    }

}
