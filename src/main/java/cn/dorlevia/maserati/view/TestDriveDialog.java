/*
 * Bottom-anchored booking dialog that collects a store (only when a store list is given), name,
 * phone, SMS code, date, time slot and an agreement tick, then passes them to OnTestDriveListener.
 * Three bottom pickers write their choices into selectedStore, selectedDate and selectedTime and
 * copy them into TextViews. The submit handler checks the inputs in a fixed order, stops at the
 * first failure with a toast, and only then calls addTestDrive and dismisses. The verify button
 * checks the phone and asks the listener for a code, while startCount and clear let the caller
 * drive the countdown and reset the form.
 */
package cn.dorlevia.maserati.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.utils.StringUtil;
import cn.dorlevia.maserati.utils.ToastUtils;
import cn.dorlevia.maserati.view.popup.BottomPopupDatePicker;
import cn.dorlevia.maserati.view.popup.BottomPopupStorePicker;
import cn.dorlevia.maserati.view.popup.BottomPopupTextPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TestDriveDialog extends Dialog {
    private String selectedTime;
    private Date selectedDate;
    private StoreResponseInfo.StoreInfo selectedStore;
    /**
     * Labels passed as-is to the time picker; the chosen label becomes selectedTime and is sent
     * unchanged on submit.
     */
    String[] timeSlots = new String[]{"9:00~10:00", "10:00~11:00", "11:00~12:00", "13:00~14:00",
            "14:00~15:00", "16:00~17:00", "17:00~18:00",};
    TextView regionText;
    TextView districtText;
    TextView nameText;
    TextView contactText;
    TextView verifyCodeText;
    CheckBox agreementCheck;
    TextView dateText;
    TextView timeText;
    private BottomPopupTextPicker timePicker;
    private BottomPopupDatePicker datePicker;
    private BottomPopupStorePicker storePicker;
    CountDownButton verifyButton;

    public TestDriveDialog(@NonNull Context context, OnTestDriveListener onTestDriveListener,
                           List<StoreResponseInfo.StoreInfo> storeList, String userDistrict) {
        super(context, R.style.ActionSheetDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_test_drive, null);
        setContentView(view);
        regionText = view.findViewById(R.id.tv_test_car_region);
        districtText = view.findViewById(R.id.tv_test_distrition);
        View storeContainer = view.findViewById(R.id.tv_test_store_container);
        // A null storeList hides the store row, shows the district line instead, and makes the
        // submit handler skip its store check.
        if (storeList == null) {
            storeContainer.setVisibility(View.GONE);
            districtText.setVisibility(View.VISIBLE);
        } else {
            storeContainer.setVisibility(View.VISIBLE);
            districtText.setVisibility(View.GONE);
        }
        // userDistrict only fills this label; it is never passed to the listener.
        if (!TextUtils.isEmpty(userDistrict)) {
            districtText.setText(String.format("所在地区：     %s   (上牌所在地)", userDistrict));
        }
        nameText = view.findViewById(R.id.tv_test_car_name);
        contactText = view.findViewById(R.id.tv_test_car_contact);
        verifyCodeText = view.findViewById(R.id.tv_test_car_verify);
        agreementCheck = view.findViewById(R.id.cb_test_check);
        dateText = view.findViewById(R.id.tv_test_date);
        timeText = view.findViewById(R.id.tv_test_time);
        timePicker = new BottomPopupTextPicker(context, (position, time) -> {
            selectedTime = time;
            timeText.setText(time);
        });
        // Dates before midnight today are refused with a toast and leave selectedDate unchanged,
        // so picking yesterday keeps any earlier valid choice.
        datePicker = new BottomPopupDatePicker(context, BottomPopupDatePicker.Type.Y_M_D, date -> {
            if (date.before(today())) {
                ToastUtils.showShortMessage("不能选择今天以前的日期");
                return;
            }
            selectedDate = date;
            dateText.setText(String.format("%s",
                    new SimpleDateFormat("dd/MM/yyyy").format(date)));
        });
        // The store name shown here is later read back from regionText and sent as provinceInfo.
        storePicker = new BottomPopupStorePicker(context, (position, store) -> {
            selectedStore = store;
            regionText.setText(store.name);
        });
        // The first toast fires on every tap, before any check. Each check below returns on
        // failure, so only the first missing or wrong field is reported.
        view.findViewById(R.id.btn_test_submit).setOnClickListener((View v) -> {
            ToastUtils.showShortMessage("提交试驾");
            if (storeList != null && selectedStore == null) {
                ToastUtils.showShortMessage("请选择4S店");
                return;
            }
            if (TextUtils.isEmpty(nameText.getText().toString())) {
                ToastUtils.showShortMessage("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(contactText.getText().toString())) {
                ToastUtils.showShortMessage("请填写联系电话");
                return;
            }
            if (!StringUtil.isMobile(contactText.getText().toString())) {
                ToastUtils.showShortMessage("手机号码输入有误,请重新输入~");
                return;
            }
            if (TextUtils.isEmpty(verifyCodeText.getText().toString())) {
                ToastUtils.showShortMessage("请填写验证码");
                return;
            }
            // The typed code must exactly equal what Preferences.getCode returns, so extra spaces
            // make it fail.
            if (!verifyCodeText.getText().toString().equals(Preferences.getCode())) {
                ToastUtils.showShortMessage("验证码错误");
                return;
            }
            if (selectedDate == null) {
                ToastUtils.showShortMessage("请选择日期");
                return;
            }
            // The date is checked again here because a date picked earlier can become past while
            // the dialog stays open across midnight.
            if (selectedDate.before(today())) {
                ToastUtils.showShortMessage("不能选择今天以前的日期");
                return;
            }
            if (TextUtils.isEmpty(selectedTime)) {
                ToastUtils.showShortMessage("请选择预约时间");
                return;
            }
            if (!agreementCheck.isChecked()) {
                ToastUtils.showShortMessage("请先勾选协议条款");
                return;
            }
            // selectedStore can be null here when storeList was null, since the store check was
            // skipped.
            onTestDriveListener.addTestDrive(regionText.getText().toString(), nameText.getText()
                    .toString(),
                    contactText.getText().toString(), selectedStore, selectedDate,
                    selectedTime, verifyCodeText.getText().toString());
            // Dismissing keeps all field values; only clear resets them.
            dismiss();
        });
        verifyButton = view.findViewById(R.id.btn_car_verify);
        // Only validates the phone and notifies the listener; the countdown starts when the caller
        // calls startCount.
        verifyButton.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(contactText.getText().toString())) {
                ToastUtils.showShortMessage("请输入电话号码～");
                return;
            }
            if (!StringUtil.isMobile(contactText.getText().toString())) {
                ToastUtils.showShortMessage("手机号码输入有误,请重新输入~");
                return;
            }
            onTestDriveListener.onVerifyCall(contactText.getText().toString());
        });
        dateText.setOnClickListener((View v) -> datePicker.show(view));
        timeText.setOnClickListener((View v) -> timePicker.show(view, timeSlots));
        regionText.setOnClickListener(v -> storePicker.show(view, storeList));
        Window window = getWindow();
        // With no window the size and position settings are skipped, but all listeners above are
        // already attached.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window
                .getAttributes();
        // Full screen width and 440 dp high, keyboard hidden on open, anchored to the bottom edge.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.dp2px(440);
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * The start of today: the picker keeps the time of day it was built at, so today itself is
     * compared from midnight.
     */
    private static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public void startCount() {
        verifyButton.startCountDown();
    }

    /**
     * Resets the text inputs, checkbox and shown store name, but not selectedStore, selectedDate,
     * selectedTime or the date and time labels, so a later submit still passes those checks.
     */
    public void clear() {
        nameText.setText("");
        contactText.setText("");
        verifyCodeText.setText("");
        agreementCheck.setChecked(false);
        regionText.setText("");
    }

    /**
     * Implemented by the caller: addTestDrive receives the validated form, onVerifyCall a phone
     * number that passed the mobile check.
     */
    public interface OnTestDriveListener {
        void addTestDrive(String provinceInfo, String name, String phone,
                          StoreResponseInfo.StoreInfo selectedStore, Date selectedDate,
                          String selectedTime, String smsCode);

        void onVerifyCall(String phone);
    }
}
