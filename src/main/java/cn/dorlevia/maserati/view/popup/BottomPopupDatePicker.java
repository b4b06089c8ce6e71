/*
 * Shows year, month, day and hour wheels in a bottom popup and reports the assembled date to a
 * listener when done is pressed. One Calendar, created with the current time, is the shared state:
 * each wheel controller writes its field into it on selection, and onClick passes
 * calendar.getTime(). The Type decides which wheels are visible and which controllers exist. A
 * year change clears the month and reselects it, which clears the day and makes the day controller
 * rebuild its items for the new month length.
 */
package cn.dorlevia.maserati.view.popup;

import android.content.Context;
import android.view.View;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.wheel.TextWheel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomPopupDatePicker extends BottomPopupWindow {

    private static final String TAG = "BottomPopupDatePicker";
    private YearWheelController yearController;
    MonthWheelController monthController;
    DayWheelController dayController;
    private HourWheelController hourController;
    private Type type;
    private OnDateSelectedListener listener;
    /**
     * Shared by all controllers. Fields that no wheel sets, such as minutes and seconds, keep the
     * values from when the picker was constructed.
     */
    private Calendar calendar;
    private TextWheel yearWheel;
    private TextWheel monthWheel;
    private TextWheel dayWheel;
    private TextWheel hourWheel;

    public BottomPopupDatePicker(Context context) {
        this(context, Type.Y_M_D, null);
    }

    public BottomPopupDatePicker(Context context, Type type) {
        this(context, type, null);
    }

    public BottomPopupDatePicker(Context context, Type type, OnDateSelectedListener listener) {
        super(View.inflate(context, R.layout.date_picker, null));
        this.type = type;
        this.listener = listener;
        calendar = Calendar.getInstance();
        yearWheel = getContentView().findViewById(R.id.date_picker_wheel_1);
        monthWheel = getContentView().findViewById(R.id.date_picker_wheel_2);
        dayWheel = getContentView().findViewById(R.id.date_picker_wheel_3);
        hourWheel = getContentView().findViewById(R.id.date_picker_wheel_4);
        // Y_M falls through into Y_M_D, so Y_M hides both the day and hour wheels, Y_M_D hides
        // only the hour wheel, and Y_M_D_H has no case, so all four stay visible.
        switch (type) {
            case Y_M:
                dayWheel.setVisibility(View.GONE);
            case Y_M_D:
                hourWheel.setVisibility(View.GONE);
        }
    }

    /**
     * Falls through the same way, so each type builds its own controller and every coarser one.
     * The order matters: the day controller exists before the month controller, and both exist
     * before the year controller. The year controller's initial setSelection is relied on to fire
     * onYearChanged, which reselects the month, which refreshes the days. For Y_M, dayController
     * stays null, so the month callback skips the refresh.
     */
    private void createControllers() {
        switch (type) {
            case Y_M_D_H:
                hourController = new HourWheelController(hourWheel);
            case Y_M_D:
                dayController = new DayWheelController(dayWheel);
            case Y_M:
                monthController = new MonthWheelController(monthWheel) {
                    @Override
                    void onMonthChanged() {
                        if (dayController != null) {
                            dayController.refreshDays();
                        }
                    }
                };
                yearController = new YearWheelController(yearWheel) {
                    @Override
                    void onYearChanged() {
                        if (monthController != null) {
                            monthController.restoreSelection();
                        }
                    }
                };
        }
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(View parent) {
        // Controllers are rebuilt on every show and read the shared calendar, so a second show
        // starts from the previously chosen date.
        super.show(parent);
        createControllers();
    }

    @Override
    public void show() {
        super.show();
        createControllers();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The superclass dismisses the popup; the listener then gets the calendar's time, built
        // from whatever the wheels last wrote.
        if (listener != null)
            listener.onDateSelected(calendar.getTime());
    }

    public void setOffset(int offset) {
        yearWheel.setOffset(offset);
        monthWheel.setOffset(offset);
        dayWheel.setOffset(offset);
        hourWheel.setOffset(offset);
    }


    /**
     * Pads values below 10 with a leading zero: 5 becomes "05" and 12 stays "12". Four-digit years
     * pass through unchanged.
     */
    private String formatTwoDigits(int number) {
        return number < 10 ? "0" + number : "" + number;
    }

    public enum Type {
        Y_M_D_H, Y_M_D, Y_M
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    /**
     * The year wheel lists 1970 to 2099 inclusive, which is 130 items, so the year is the item
     * index plus 1970; for example, 2000 is index 30.
     */
    abstract class YearWheelController implements TextWheel.OnSelectedListener {

        private final int MIN_YEAR = 1970;
        private final int MAX_YEAR = 2099;

        public YearWheelController(TextWheel wheel) {
            wheel.setOnSelectedListener(this);
            wheel.setItems(createYearItems());
            wheel.setSelection(calendar.get(Calendar.YEAR) - MIN_YEAR);
        }

        @Override
        public void onSelected(int index, String text) {
            // The month is cleared here, so it has to be set again; onYearChanged does that by
            // having the month controller reselect its stored index.
            calendar.set(Calendar.YEAR, index + MIN_YEAR);
            calendar.clear(Calendar.MONTH);
            onYearChanged();
        }

        private List<String> createYearItems() {
            List<String> items = new ArrayList<>();
            for (int i = MIN_YEAR; i <= MAX_YEAR; i++) {
                items.add(formatTwoDigits(i));
            }
            return items;
        }

        abstract void onYearChanged();

    }

    abstract class MonthWheelController implements TextWheel.OnSelectedListener {

        private final int MIN_MONTH = 1;
        private final int MAX_MONTH = 12;

        private int month;
        private TextWheel wheel;

        public MonthWheelController(TextWheel wheel) {
            this.wheel = wheel;
            wheel.setOnSelectedListener(this);
            wheel.setItems(createMonthItems());
            // Calendar.MONTH is zero-based, so January is index 0, which matches the item "01" at
            // index 0.
            wheel.setSelection(calendar.get(Calendar.MONTH));
        }

        /**
         * Reselecting the recorded month index gives the calendar its month back after a year
         * change and recomputes the day count; for example, February goes from 29 to 28 days when
         * moving from a leap year.
         */
        public void restoreSelection() {
            wheel.setSelection(month);
        }

        @Override
        public void onSelected(int index, String text) {
            // The index is kept for restoreSelection. Clearing the day makes onMonthChanged
            // reapply it within the new month's range.
            month = index;
            calendar.set(Calendar.MONTH, index);
            calendar.clear(Calendar.DAY_OF_MONTH);
            onMonthChanged();
        }

        private List<String> createMonthItems() {
            List<String> items = new ArrayList<>();
            for (int i = MIN_MONTH; i <= MAX_MONTH; i++) {
                items.add(formatTwoDigits(i));
            }
            return items;
        }

        abstract void onMonthChanged();

    }

    class DayWheelController implements TextWheel.OnSelectedListener {

        private TextWheel wheel;
        private int selectedDay;
        /**
         * Zero-based index of the last day. It starts at 0, which no month length matches, so the
         * first refreshDays always builds the list.
         */
        private int maxDay;

        public DayWheelController(TextWheel wheel) {
            this.wheel = wheel;
            // Stored zero-based, so the 15th is index 14. No items are set here; refreshDays fills
            // them, for example "01" to "30" for a 30-day month.
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            wheel.setOnSelectedListener(this);
        }

        public void refreshDays() {
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
            if (this.maxDay != max) {
                this.maxDay = max;
                wheel.setItems(createDayItems());
            }
            // Selecting again sets the day the month change cleared, clamped to the new month's
            // last day, for example day 31 becomes 30 when switching to April.
            wheel.setSelection(selectedDay > maxDay ? maxDay : selectedDay);
        }

        @Override
        public void onSelected(int index, String text) {
            selectedDay = index;
            calendar.set(Calendar.DAY_OF_MONTH, index + 1);
        }

        private List<String> createDayItems() {
            List<String> items = new ArrayList<>();
            for (int i = 1; i <= maxDay + 1; i++) {
                items.add(formatTwoDigits(i));
            }
            return items;
        }

    }

    class HourWheelController implements TextWheel.OnSelectedListener {

        private int hour;

        /**
         * The items are "00" to "23", so the index equals HOUR_OF_DAY. The listener is attached
         * after the initial selection, which needs no calendar write because the hour was read
         * from the calendar.
         */
        public HourWheelController(TextWheel wheel) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            wheel.setItems(createHourItems());
            wheel.setSelection(hour);
            wheel.setOnSelectedListener(this);
        }

        @Override
        public void onSelected(int index, String text) {
            hour = index;
            calendar.set(Calendar.HOUR_OF_DAY, index);
        }

        private List<String> createHourItems() {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                items.add(formatTwoDigits(i));
            }
            return items;
        }

    }

}
