/*
 * Shows a string array on one text wheel in a bottom popup and reports the chosen index and text
 * when done is pressed. Arrays are wrapped with Arrays.asList, a fixed-size list backed by the
 * array, before being passed to the wheel.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.wheel.TextWheel;

import java.util.Arrays;

public class BottomPopupTextPicker extends BottomPopupWindow implements TextWheel.OnSelectedListener {

    private OnTextSelectedListener listener;
    private TextWheel wheel;

    /**
     * Cached from onSelected; they stay at index 0 and null text until the wheel reports a
     * selection.
     */
    private int selectedIndex;
    private String selectedText;

    public BottomPopupTextPicker(Context context) {
        this(context, null);
    }

    public BottomPopupTextPicker(Context context, OnTextSelectedListener listener) {
        super(View.inflate(context, R.layout.layout_text_wheel, null));
        this.listener = listener;
        wheel = getContentView().findViewById(R.id.text_wheel);
        wheel.setOnSelectedListener(this);
    }

    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }

    public void show(String[] items) {
        show(items, 0);
    }

    public void show(View parent, String[] items) {
        show(parent, items, 0);
    }

    public void show(String[] items, int selection) {
        wheel.setItems(Arrays.asList(items));
        wheel.setSelection(selection);
        show();
    }

    public void show(View parent, String[] items, int selection) {
        wheel.setItems(Arrays.asList(items));
        wheel.setSelection(selection);
        show(parent);
    }

    @Override
    public void onSelected(int index, String text) {
        selectedIndex = index;
        selectedText = text;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, then passes the cached index and text to the listener, if one is set.
        super.onClick(view);
        if (listener != null)
            listener.onTextSelected(selectedIndex, selectedText);
    }

    public interface OnTextSelectedListener {
        void onTextSelected(int index, String text);
    }

}
