/*
 * Wheel picker for maintenance log entries that builds each row's text from an entry's distance,
 * content and type text, and narrows the selection listener to that entry type.
 */
package cn.dorlevia.maserati.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import cn.dorlevia.maserati.model.CarMaintainceLogInfo;

public class MaintainceLogWheel extends WheelView<CarMaintainceLogInfo.CarMaintainceLog> {

    public MaintainceLogWheel(Context context) {
        super(context);
    }

    public MaintainceLogWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaintainceLogWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Joins distance and content with no separator between them, then appends type_text in square
     * brackets.
     */
    @Override
    public String showItemText(CarMaintainceLogInfo.CarMaintainceLog item) {
        return item.distance + item.content+"["+item.type_text+"]";
    }

    public interface OnSelectedListener extends WheelView.OnSelectedListener<CarMaintainceLogInfo.CarMaintainceLog> {
        void onSelected(int selectedIndex, CarMaintainceLogInfo.CarMaintainceLog item);
    }

}
