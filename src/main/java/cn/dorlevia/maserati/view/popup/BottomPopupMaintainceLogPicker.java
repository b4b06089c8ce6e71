/*
 * Shows one wheel of maintenance-log entries in a bottom popup and, when done is pressed, passes
 * the last selected index and entry to a listener. Each show overload loads the given list,
 * selects an index (0 by default) and then displays the popup, either over the activity window or
 * at the given parent.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.view.wheel.MaintainceLogWheel;

import java.util.List;

public class BottomPopupMaintainceLogPicker extends BottomPopupWindow implements MaintainceLogWheel.OnSelectedListener {

    private OnLogSelectedListener listener;
    private MaintainceLogWheel wheel;

    /**
     * Updated only by the wheel's onSelected callback, so they keep the previous show's choice
     * until the wheel reports a new one.
     */
    private int selectedIndex;
    private CarMaintainceLogInfo.CarMaintainceLog selectedItem;

    public BottomPopupMaintainceLogPicker(Context context) {
        this(context, null);
    }

    public BottomPopupMaintainceLogPicker(Context context, OnLogSelectedListener listener) {
        super(View.inflate(context, R.layout.layout_maintence_log_wheel, null));
        this.listener = listener;
        wheel = getContentView().findViewById(R.id.text_wheel);
        wheel.setOnSelectedListener(this);
    }

    public void setOnLogSelectedListener(OnLogSelectedListener listener) {
        this.listener = listener;
    }

    public void show(List<CarMaintainceLogInfo.CarMaintainceLog> items) {
        show(items, 0);
    }

    public void show(View parent, List<CarMaintainceLogInfo.CarMaintainceLog> items) {
        show(parent, items, 0);
    }

    /**
     * The items and selection are set before the popup appears, so the wheel can report the
     * initial choice into the selected fields.
     */
    public void show(List<CarMaintainceLogInfo.CarMaintainceLog> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show();
    }

    public void show(View parent, List<CarMaintainceLogInfo.CarMaintainceLog> items, int selection) {
        wheel.setItems(items);
        wheel.setSelection(selection);
        show(parent);
    }

    @Override
    public void onSelected(int index, CarMaintainceLogInfo.CarMaintainceLog item) {
        selectedIndex = index;
        selectedItem = item;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, then reports the stored choice: index 0 and a null entry if the wheel
        // never reported one.
        super.onClick(view);
        if (listener != null)
            listener.onLogSelected(selectedIndex,selectedItem);
    }

    public interface OnLogSelectedListener {
        void onLogSelected(int index, CarMaintainceLogInfo.CarMaintainceLog item);
    }

}
