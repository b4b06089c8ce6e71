/*
 * Shows one vehicle's details and lets the user delete it, change its plate number and act on its
 * maintenance appointment. afterViewBind injects the presenter, attaches this view, registers on
 * the event bus and requests the detail for the car id from the intent. getVehicleDetailSuccess
 * fills the header and calls updateDetailView, which picks a panel from the adapter by status. The
 * adapter calls back into operate() and locate(), and operate() branches on that same status
 * field. Cancelling, logging in and one further event type all reload the detail, and a successful
 * delete closes the screen and posts an event so the car list reloads.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.model.VehicleDetail;
import cn.dorlevia.maserati.mvp.constract.GetVehicleDetailContract;
import cn.dorlevia.maserati.mvp.presenter.GetVehicleDetailPresenter;
import cn.dorlevia.maserati.ui.adapter.CarDetailAdapter;
import cn.dorlevia.maserati.utils.MyLog;
import cn.dorlevia.maserati.utils.ScreenUtils;
import cn.dorlevia.maserati.view.InputDialog;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarDetailActivity extends BaseActivity implements GetVehicleDetailContract.View, CarDetailAdapter.OnCarDetailListener {

    /**
     * Key shared by start() and afterViewBind; both must use it for the car id to arrive.
     */
    private static String CAR_ID_EXTRA = "car_id";
    @BindView(R.id.car_detail_logo)
    ImageView mLogo;
    @BindView(R.id.car_detail_type)
    TextView tvType;
    @BindView(R.id.car_detail_vin)
    TextView tvVin;
    @BindView(R.id.car_detail_date)
    TextView tvSaleDate;
    @BindView(R.id.car_detail_no)
    TextView tvNumber;
    @BindView(R.id.car_detail_limit)
    TextView tvLeft;
    @BindView(R.id.car_detail_deadline)
    TextView tvdeadLine;
    @BindView(R.id.car_detail_container)
    LinearLayout mContainer;
    @Inject
    GetVehicleDetailPresenter presenter;
    /**
     * Last loaded detail; it is null until the first success, and operate() and locate() read its
     * appointment.
     */
    private VehicleDetail vehicleDetail;
    private long brandId;
    private String number;
    private CarDetailAdapter adapter;
    private long carId;
    /**
     * Panel mode chosen in updateDetailView and read by operate(): 0 books, 1 cancels a booking, 2
     * buys maintenance.
     */
    private int status;
    private InputDialog inputDialog;
    private AlertDialog dialog;
    /**
     * Store passed in by the caller; when present, booking skips store selection.
     */
    private StoreResponseInfo.StoreInfo storeInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected String getTitleText() {
        return "车辆详情";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Injection must come before attachView, because presenter is null until then.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        // A missing extra yields 0, and that 0 is what getVehicleDetail is then asked for.
        carId = getIntent().getLongExtra(CAR_ID_EXTRA, 0);
        storeInfo = (StoreResponseInfo.StoreInfo) getIntent().getSerializableExtra("storeInfo");
        // The adapter exists before the request goes out, so the success callback can ask it for a
        // panel.
        adapter = new CarDetailAdapter(this, this);
        presenter.getVehicleDetail(carId);
    }

    @OnClick(R.id.car_detail_del)
    public void delCar() {
        // The dialog field is assigned before show(), so the button lambdas can dismiss it through
        // that field.
        dialog = new AlertDialog.Builder(this)
                .setTitle("确定删除此车吗?")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    presenter.delVehicle(carId);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialog.dismiss())
                .create();

        dialog.show();
    }

    @OnClick(R.id.car_detail_no)
    public void editNumber() {
        // number is updated as soon as the user confirms, so setVehicleNumberSuccess can show it
        // without the server returning the new value.
        inputDialog = new InputDialog(this, "修改车牌号", number, newNumber -> {
            number = newNumber;
            presenter.setVehicleNumber(carId, newNumber);
            inputDialog.dismiss();
        }, v -> {
            inputDialog.dismiss();
        });
        inputDialog.show();
    }

    @OnClick(R.id.car_detail_record)
    public void maintRecord() {
        BuyItemListActivity.start(this);
    }

    public static void start(Context context, long carId, StoreResponseInfo.StoreInfo storeInfo) {

        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra(CAR_ID_EXTRA, carId);
        intent.putExtra("storeInfo", storeInfo);
        context.startActivity(intent);
    }

    @Override
    public void getVehicleDetailSuccess(VehicleDetail detail) {
        MyLog.d(TAG, detail.toString());

        vehicleDetail = detail;

        tvType.setText(String.format("爱车型号：%s", detail.model));
        tvVin.setText(String.format("VIN码：%s", detail.vin));
        tvSaleDate.setText(String.format("销售日期：%s", detail.sale_date));
        number = detail.number;
        tvNumber.setText(String.format("车牌号码：%s", detail.number));

        brandId = detail.brand_id;
        // The logo's height is set to half the screen width before Picasso fits the image into it,
        // e.g. 540 on a 1080-wide screen.
        ViewGroup.LayoutParams layoutParams = mLogo.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 2f);
        mLogo.setLayoutParams(layoutParams);

        Picasso.with(this)
                .load(detail.image)
                .error(R.drawable.icon_default)
                .fit()
                .into(mLogo);

        // The remaining count and validity date are written only when an appointment exists;
        // otherwise these views keep their earlier text.
        if (detail.appointment_detail != null) {
            tvLeft.setText(String.valueOf(detail.appointment_detail.maintLeft));
            tvdeadLine.setText(String.format("有效日期至： %s", detail.appointment_detail.validityLimit));
        }

        updateDetailView();
    }

    /**
     * Status 0 with no maintenance left becomes 2, so the panel offers buying instead of booking.
     * Without an appointment the status is 0, so the panel offers booking.
     */
    private void updateDetailView() {
        if (vehicleDetail.appointment_detail != null) {
            // Any status other than 0 is kept as read, whatever maintLeft is.
            status = Integer.valueOf(vehicleDetail.appointment_detail.status);
            if (status == 0 && vehicleDetail.appointment_detail.maintLeft == 0) {
                status = 2;
            }
        } else {
            status = 0;
        }
        // Clearing first leaves exactly one panel in the container after each reload.
        mContainer.removeAllViews();
        mContainer.addView(adapter.getView(status));
        adapter.setData(vehicleDetail.appointment_detail);
    }

    @Override
    public void delVehicleSuccess() {
        // The activity finishes before the event is posted; CarsListActivity reloads its list when
        // it receives this event.
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_VEHICLE_DELETE_SUCCESS));
    }

    @Override
    public void setVehicleNumberSuccess() {
        // Shows the value stored by editNumber, since this callback receives no data.
        tvNumber.setText(String.format("车牌号码：%s", number));
        toast("修改成功");
    }

    @Override
    public void cancelSuccess() {
        toast("取消成功");

        // Reloading runs updateDetailView again, so the panel and status match the cancelled
        // appointment.
        presenter.getVehicleDetail(carId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both handled event types reload the detail; any other type is ignored.
        if (event.type == MessageEvent.TYPE_LOGIN) {
            presenter.getVehicleDetail(carId);
        } else if (event.type == 25) {
            presenter.getVehicleDetail(carId);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in afterViewBind.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void operate() {
        switch (status) {
            case 0:
                // With no store chosen, the user first picks one for this car and brand; otherwise
                // booking opens directly with that store and the car id as a string.
                if (storeInfo == null) {
                    StoresActivity.start(this, carId, brandId);
                } else {
                    ReMaintenanceActivity.start(this, storeInfo, carId + "");
                }
                break;
            case 1:
                // This case reads appointment_detail without a null check; status can only be 1
                // here when updateDetailView found an appointment, because it sets 0 when there is
                // none.
                dialog = new AlertDialog.Builder(this)
                        .setTitle("确定取消预约？")
                        .setMessage("单号：" + vehicleDetail.appointment_detail.make_appointment_id
                                + "\n保养内容：" + vehicleDetail.appointment_detail.maint_content)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            presenter.cancelMaintence(vehicleDetail.appointment_detail.make_appointment_id + "");
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> dialog.dismiss())
                        .create();
                dialog.show();
                break;
            case 2:
                BuyItemListActivity.start(this);
                break;
        }
    }

    /**
     * Drives to the shop of the booked appointment.
     */
    @Override
    public void locate() {
        // Requires appointment_detail to be non-null; the shop coordinates and name come from it.
        VehicleDetail.AppointmentDetail appointment = vehicleDetail.appointment_detail;
        Store4SActivity.navigate(this, appointment.shop_lat, appointment.shop_lon, appointment.shop_name);
    }
}
