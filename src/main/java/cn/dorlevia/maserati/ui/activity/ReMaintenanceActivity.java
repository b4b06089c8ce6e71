/*
 * Books or cancels a maintenance appointment for one car at one store. start passes the store
 * object and the car id as extras. afterViewBind injects and attaches three presenters and builds
 * the date, time and maintenance-entry pickers. When a car id is present, it requests the vehicle
 * detail, the not-yet-maintained entries and the maintenance log list. Each picker callback stores
 * the choice and shows it in its TextView. appoint uses those stored values, or the appointment
 * status from the vehicle detail, to choose between booking, a cancel dialog and a toast.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.MaintInfo;
import cn.dorlevia.maserati.model.MaintenceInfo;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.constract.GetCarNotMaintenceInfoContract;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.constract.MaintenceContract;
import cn.dorlevia.maserati.mvp.presenter.GetCarNotMaintenceInfoPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.mvp.presenter.MaintencePresenter;
import cn.dorlevia.maserati.utils.StringUtil;
import cn.dorlevia.maserati.utils.UIUtil;
import cn.dorlevia.maserati.view.popup.BottomPopupDatePicker;
import cn.dorlevia.maserati.view.popup.BottomPopupMaintainceLogPicker;
import cn.dorlevia.maserati.view.popup.BottomPopupTextPicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 再次修改预约保养
 */
public class ReMaintenanceActivity extends BaseActivity implements GetCarNotMaintenceInfoContract.View, GetVehicleDetailContract.View, MaintenceContract.View, BottomPopupDatePicker.OnDateSelectedListener {
    @BindView(R.id.reserve_car)
    TextView mCar;
    @BindView(R.id.reserve_store)
    TextView mStore;
    @BindView(R.id.reserve_date)
    TextView mDate;
    @BindView(R.id.reserve_check)
    CheckBox mCheck;
    @BindView(R.id.reserve_content_select)
    TextView mContentSelect;
    @BindView(R.id.reserve_time_select)
    TextView mTime;
    @BindView(R.id.reserve_submit)
    Button mButton;
    @Inject
    GetCarNotMaintenceInfoPresenter carNotMaintenancePresenter;
    @Inject
    MaintencePresenter maintencePresenter;
    @Inject
    GetVehicleDetailPresenter vehicleDetailPresenter;
    private StoreResponseInfo.StoreInfo store;
    private BottomPopupDatePicker datePicker;
    private BottomPopupTextPicker timePicker;
    private String carId;
    private Date selectedDate;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_re_maintenance;
    }

    @Override
    protected String getTitleText() {
        return "预约保养";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must run before the attachView calls, because the three presenter fields stay
        // empty until then.
        MApplication.getInstance().getBaseComponent().inject(this);
        carNotMaintenancePresenter.attachView(this);
        maintencePresenter.attachView(this);
        vehicleDetailPresenter.attachView(this);
        datePicker = new BottomPopupDatePicker(this, BottomPopupDatePicker.Type.Y_M_D, this);
        timePicker = new BottomPopupTextPicker(this, (index, time) -> {
            selectedTime = time;
            mTime.setText(time);
        });

        // The chosen log is kept in selectedLog; appoint checks it and sends its id. The label
        // joins distance and content with no separator, then adds the type text in brackets.
        logPicker = new BottomPopupMaintainceLogPicker(this, (index, log) -> {
            selectedLog = log;
            mContentSelect.setText(log.distance + log.content + "[" + log.type_text + "]");
        });

        store = (StoreResponseInfo.StoreInfo) getIntent().getSerializableExtra(storeKey);
        carId = getIntent().getStringExtra(carIdKey);
        mStore.setText(String.format("4S店：%s", store.name));

        // Without a car id nothing is loaded, so vehicleDetail and logs stay null. In that case
        // the button keeps its layout label and the content picker never opens. carId is parsed as
        // a long separately for each of the three requests.
        if (!TextUtils.isEmpty(carId)) {
            vehicleDetailPresenter.getVehicleDetail(Long.parseLong(carId));
            carNotMaintenancePresenter.getCarNotMaintenceInfo(Long.parseLong(carId));
            maintencePresenter.carMaintainLogList(Long.parseLong(carId));
        }
    }

    @OnClick(R.id.reserve_content_select)
    public void selectContent() {

        // Taps are ignored until getCarMaintainceLogSuccess has delivered the log list.
        if (logs != null) {
            logPicker.show(logs);
        }
    }


    @OnClick(R.id.reserve_time_select)
    public void selectTime() {
        // Hides the keyboard before the time sheet appears; the choices are the fixed timeSlots.
        UIUtil.hideSoftKeyboard(this);
        timePicker.show(timeSlots);
    }

    private VehicleDetail vehicleDetail;

    private void updateView() {
        // Status 0, 1 and 2 map to the labels for booking, cancelling and buying an extended
        // warranty. Any other status leaves the current label unchanged.
        if ("0".equals(vehicleDetail.appointment_detail.status)) {
            mButton.setText("预约");
        } else if ("1".equals(vehicleDetail.appointment_detail.status)) {
            mButton.setText("取消预约");
        } else if ("2".equals(vehicleDetail.appointment_detail.status)) {
            mButton.setText("购买延保");
        }
        mCar.setText(String.format("爱车：%s", vehicleDetail.model));
    }

    @OnClick(R.id.reserve_date)
    public void date() {
        datePicker.show();
    }

    @OnClick(R.id.reserve_submit)
    public void appoint() {
        // The checks run in order date, time, maintenance entry, and only the first missing one is
        // reported. A detail not loaded yet counts as bookable.
        String status = vehicleDetail == null ? "0" : vehicleDetail.appointment_detail.status;
        if ("0".equals(status)) {
            if (selectedDate == null) {
                toast("请选择预约日期~");
            } else {
                if (StringUtil.isEmpty(selectedTime)) {
                    toast("请选择预约时间");
                } else {
                    if (selectedLog == null) {
                        toast("请选择保养距离～");
                    } else {
                        // Sends the log id and the store id as strings, the date in yyyy-MM-dd
                        // rather than the dd/MM/yyyy shown on screen, and the time slot text
                        // exactly as chosen, such as 9:00.
                        maintencePresenter.maintence("" + selectedLog.id, "" + store.id, new SimpleDateFormat("yyyy-MM-dd").format(selectedDate), selectedTime);
                    }
                }
            }
        } else if ("1".equals(status)) {
            // This branch is reached only with a loaded detail, because a null detail was mapped
            // to status 0 above.
            String msg = "单号：" + vehicleDetail.appointment_detail.make_appointment_id;
            msg += "\n保养内容：" + vehicleDetail.appointment_detail.maint_content;
            dialog = new AlertDialog.Builder(this).setTitle("确定取消预约？")
                    .setMessage(msg)
                    .setPositiveButton("确定", (dialogInterface, which) -> {
                        maintencePresenter.cancelMaintence(vehicleDetail.appointment_detail.make_appointment_id);
                        dialog.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, which) -> {
                        dialog.dismiss();
                    }).create();
            dialog.show();
        } else if ("2".equals(status)) {
            toast("购买延保");
        }
    }

    /**
     * Nine hourly slots from 9:00 to 17:00, offered as text and sent unchanged with a booking.
     */
    String[] timeSlots = new String[]{"9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00"};

    private BottomPopupMaintainceLogPicker logPicker;

    List<CarMaintainceLogInfo.CarMaintainceLog> logs;
    CarMaintainceLogInfo.CarMaintainceLog selectedLog;
    private AlertDialog dialog;
    private String selectedTime;

    private static final String storeKey = "stores_req";
    private static final String carIdKey = "car_id";

    public static void start(Context context, StoreResponseInfo.StoreInfo store, String carId) {
        Intent intent = new Intent(context, ReMaintenanceActivity.class);
        intent.putExtra(storeKey, store);
        intent.putExtra(carIdKey, carId);
        context.startActivity(intent);
    }

    @Override
    public void onDateSelected(Date date) {
        selectedDate = date;
        // A pick earlier than the current moment is replaced by the current moment, so a past day
        // is shown and booked as today.
        if (selectedDate.before(new Date())) {
            selectedDate = new Date();
        }
        mDate.setText(String.format("%s", new SimpleDateFormat("dd/MM/yyyy").format(selectedDate)));
    }

    /**
     * Because this array is static, each load replaces one array that all instances share, and it
     * stays after the activity ends.
     */
    public static String[] distants;

    @Override
    public void getCarNotMaintenceInfoSucces(List<MaintInfo> maitenceList) {
        // The array is sized to the response and holds each entry's distance in order; an empty
        // list gives an empty array.
        distants = new String[maitenceList.size()];
        for (int i = 0; i < maitenceList.size(); i++) {
            distants[i] = maitenceList.get(i).getDistance();
        }
    }

    @Override
    public void maintenceSuccess(MaintenceInfo maintenceInfo) {
        dialog = new AlertDialog.Builder(this).setTitle("预约成功")
                .setMessage(String.format("工单号:%s \n 到达预约的4S店后，您需要出示工单号方可进行保养。您可以在首页点击爱车，查看工单号。", maintenceInfo.order_number))
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    // Event code 25 is posted only after the user confirms, just before the screen
                    // closes.
                    EventBus.getDefault().post(new MessageEvent(25));
                    dialog.dismiss();
                    finish();
                }).create();
        dialog.show();
        // Refreshes the button from the detail loaded earlier; the detail itself is not reloaded
        // here.
        updateView();
    }

    @Override
    public void getVehicleDetailSuccess(VehicleDetail detail) {
        vehicleDetail = detail;
        updateView();
    }

    @Override
    public void cancelSuccess() {
        toast("取消成功");
        if (!TextUtils.isEmpty(carId)) {
            // Reloading the detail brings in the new status, and getVehicleDetailSuccess then
            // resets the button label.
            vehicleDetailPresenter.getVehicleDetail(Long.parseLong(carId));
        }
    }

    @Override
    public void setVehicleNumberSuccess() {

    }

    @Override
    public void getCarMaintainceLogSuccess(List<CarMaintainceLogInfo.CarMaintainceLog> info) {
        // The list is stored as given, and the content picker shows it on the next tap.
        logs = info;
    }

    @Override
    public void delVehicleSuccess() {

    }
}
