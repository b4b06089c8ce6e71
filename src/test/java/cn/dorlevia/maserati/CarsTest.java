/*
 * Drives the car screens end to end against the server named by api.host. Each test launches
 * activities through AppTest's helpers, taps views, waits on the main looper for responses, and
 * then checks both the screen and, through the API client, what the server stored. Tests that need
 * a user call signIn first, so favourites, bookings and cars belong to a fresh account. The
 * private helpers at the end open screens, drive the date and wheel pickers, read private fields
 * by reflection and query the server's lists. The counts, names and ids asserted are what the
 * server's data must hold for the tests to pass.
 */
package cn.dorlevia.maserati;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.dorlevia.maserati.api.UrlConfig;
import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.AddCarParam;
import cn.dorlevia.maserati.mvp.param.AddTestDriveParam;
import cn.dorlevia.maserati.mvp.param.CarMaintainceLogParam;
import cn.dorlevia.maserati.mvp.param.MaintenceParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.mvp.param.TypeTokenParam;
import cn.dorlevia.maserati.ui.activity.AddCarActivity;
import cn.dorlevia.maserati.ui.activity.CarDetailActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.MyTestDriveActivity;
import cn.dorlevia.maserati.ui.activity.NewCarActivity;
import cn.dorlevia.maserati.ui.activity.NewCarDetailActivity;
import cn.dorlevia.maserati.ui.activity.Pano2Activity;
import cn.dorlevia.maserati.ui.activity.PanoActivity;
import cn.dorlevia.maserati.ui.activity.ReservationRecordActivity;
import cn.dorlevia.maserati.ui.activity.ScanActivity;
import cn.dorlevia.maserati.ui.activity.ScanNewCarActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarDetailActivity;
import cn.dorlevia.maserati.ui.activity.TryCarActivity;
import cn.dorlevia.maserati.ui.activity.UseCouponActivity;
import cn.dorlevia.maserati.ui.fragment.NewCarFragment;
import cn.dorlevia.maserati.ui.fragment.SecondCarFragment;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.TestDriveDialog;
import cn.dorlevia.maserati.view.popup.BottomPopupDatePicker;
import cn.dorlevia.maserati.view.wheel.TextWheel;
import cn.dorlevia.maserati.view.wheel.WheelView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.smtt.sdk.WebView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New cars, second-hand cars, test drives, panoramas, scanning and the pickers they use. */
public class CarsTest extends AppTest {

    /** Home → try car: radio buttons and swipes switch the pages; each page filters by brand; new cars page. */
    @Test
    public void tryCarSwitchesPagesFiltersByBrandAndPagesNewCars() {
        // Waits until MApplication's brand list is filled, so the brand pickers opened below have
        // entries to pick by index.
        waitForBrands();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_try);
        // launchNext asserts that the tap started TryCarActivity and launches it with that very
        // intent.
        TryCarActivity tryCar = launchNext(main, TryCarActivity.class);
        ViewPager pager = tryCar.findViewById(R.id.viewpager);
        // fragment() throws unless the fragment manager already holds one of each type, so both
        // pages must exist right after setup.
        NewCarFragment newCars = fragment(tryCar, NewCarFragment.class);
        SecondCarFragment secondCars = fragment(tryCar, SecondCarFragment.class);

        // New cars of every brand, 20 a page: load-more adds the rest (27 in all).
        waitFor(() -> newCars.rvList.getAdapter().getItemCount() == 20);
        // Waits until all 20 rows are laid out and the scroll content is taller than its viewport,
        // then scrolls to the end, where load-more starts.
        scrollToBottom(newCars.osvLayout, newCars.rvList);
        waitFor(() -> newCars.rvList.getAdapter().getItemCount() == 27);
        newCars.getView().findViewById(R.id.tv_select_brand).performClick();
        // Index 3 of the brand wheel is the brand whose name is asserted next.
        pick(3);
        assertEquals("Jeep", text(newCars.getView(), R.id.tv_select_brand));
        // A brand choice reloads the list instead of appending to it: the count drops from 27 to
        // 2.
        waitFor(() -> newCars.rvList.getAdapter().getItemCount() == 2);
        assertEquals("Grand Cherokee 20", text(row(newCars.rvList, 0), R.id.list_item_secondcar_name));

        // click idles the looper, so the pager has already moved when the page index is read.
        click(tryCar, R.id.radio_second_car);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> secondCars.rvList.getAdapter().getItemCount() == 4);
        secondCars.getView().findViewById(R.id.tv_select_brand).performClick();
        pick(2);
        waitFor(() -> secondCars.rvList.getAdapter().getItemCount() == 1);
        assertEquals("阿尔法·罗密欧", text(row(secondCars.rvList, 0), R.id.tv_car_brand));
        row(secondCars.rvList, 0).performClick();
        // getNextStartedActivity only reads the intent; unlike launchNext it does not start the
        // detail screen.
        Intent detail = shadowOf(tryCar).getNextStartedActivity();
        assertEquals(SecondCarDetailActivity.class.getName(), detail.getComponent().getClassName());

        // This checks the other direction: a page change made on the pager must check the matching
        // radio button, hence the wait.
        pager.setCurrentItem(0);
        waitFor(() -> ((RadioButton) tryCar.findViewById(R.id.radio_new_car)).isChecked());
        // The new car page still holds the filtered brand's rows, so row 0 exists without
        // reloading.
        row(newCars.rvList, 0).performClick();
        launchNext(tryCar, NewCarDetailActivity.class);
    }

    /** New car list: brand chips, next pages appended (page 1 after page 0), pull-to-refresh, row → detail. */
    @Test
    public void newCarListPagesByBrandRefreshesAndOpensDetail() throws Exception {
        waitForBrands();
        NewCarActivity activity = launch(NewCarActivity.class);
        RecyclerView cars = activity.findViewById(R.id.rv_list);
        RecyclerView brands = activity.findViewById(R.id.car_brand_list);
        // The first page holds 20 rows.
        waitFor(() -> cars.getAdapter().getItemCount() == 20);
        scrollToBottom(activity.findViewById(R.id.osv_layout), cars);
        // Page 1 adds a single row here; row 20 being the 27th car while row 0 is the 1st shows
        // that page 1 was appended after page 0.
        waitFor(() -> cars.getAdapter().getItemCount() == 21);
        assertEquals("GranTurismo 27", text(row(cars, 20), R.id.list_item_newcar_name));
        assertEquals("Ghibli 1", text(row(cars, 0), R.id.list_item_newcar_name));

        // An unselected chip is white; picking it loads that brand from page 0.
        View alfa = row(brands, 1);
        // The cast to ColorDrawable fails unless the chip's background is a plain colour, and
        // white is 0xffffffff.
        assertEquals(0xffffffff, ((ColorDrawable) alfa.getBackground()).getColor());
        alfa.findViewById(R.id.list_item_brand_name).performClick();
        // Picking a chip loads that brand from page 0, so its 4 rows replace the 21 shown before.
        waitFor(() -> cars.getAdapter().getItemCount() == 4);
        assertEquals("Giulia 16", text(row(cars, 0), R.id.list_item_newcar_name));

        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_refresh);
        // pullToRefresh sets the spinner and calls the listener directly; the wait below times out
        // after 10 s unless the screen turns refreshing off again.
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // The refresh keeps the chosen brand: still 4 rows.
        assertEquals(4, cars.getAdapter().getItemCount());

        row(cars, 1).findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCarDetailActivity.class.getName(), next.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing extra fails this check as well as a wrong id.
        assertEquals(517L, next.getLongExtra("id", 0));
    }

    /** New car detail: specs from getCarNewShow, favourite added then removed, VR and test-drive buttons. */
    @Test
    public void newCarDetailShowsSpecsTogglesFavouriteAndOpensVrAndTestDrive() {
        // Favourites and the test-drive form need a signed-in session.
        signIn();
        NewCarDetailActivity detail = openNewCarDetail(502);
        assertEquals("中大型车", text(detail, R.id.model_level));
        assertEquals("350马力", text(detail, R.id.power));
        // The spec page is loaded into the web view by the car's id.
        assertEquals(UrlConfig.BASE_URL + "viewCarNewContent?id=502", url(detail.findViewById(R.id.webView)));

        // The like button toggles: after each toast the server's type "2" favourites are read,
        // first holding one entry for 502 and then none.
        click(detail, R.id.new_car_detail_like);
        waitForToast("添加收藏");
        assertEquals("502", favourites("2").get(0).about_id);
        click(detail, R.id.new_car_detail_like);
        waitForToast("取消收藏");
        assertTrue(favourites("2").isEmpty());

        click(detail, R.id.car_detail_ar);
        Intent vr = shadowOf(detail).getNextStartedActivity();
        assertEquals(PanoActivity.class.getName(), vr.getComponent().getClassName());
        // PanoActivity receives the whole NewCarInfoDetail as a Serializable under "pano_req", and
        // its id must be the detail's.
        assertEquals(502L, ((NewCarInfoDetail) vr.getSerializableExtra("pano_req")).id);
        click(detail, R.id.car_detail_submit);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TestDriveDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Test drive from a new car: every refusal is shown, then the booking reaches the stand-in. */
    @Test
    public void testDriveRefusesBadInputThenBooks() {
        signIn();
        NewCarDetailActivity detail = openNewCarDetail(501);
        // The region picker is built from the activity's private storeList, so the test waits
        // until that list has been loaded.
        waitFor(() -> field(detail, "storeList") != null);
        click(detail, R.id.car_detail_submit);
        TestDriveDialog dialog = (TestDriveDialog) ShadowDialog.getLatestDialog();
        // The submit button's root view is the dialog window's root, so findViewById through it
        // reaches every field of the form.
        View form = dialog.findViewById(R.id.btn_test_submit).getRootView();

        click(form, R.id.tv_test_car_region);
        pick(1);
        assertEquals("玛莎拉蒂上海徐汇服务站", text(form, R.id.tv_test_car_region));
        type(form, R.id.tv_test_car_name, "张三");
        // A five-digit number is refused by the phone check before any code is requested.
        type(form, R.id.tv_test_car_contact, "12345");
        click(form, R.id.btn_car_verify);
        waitForToast("手机号码输入有误,请重新输入~");
        type(form, R.id.tv_test_car_contact, "13912345678");
        click(form, R.id.btn_car_verify);
        waitForToast("验证码已发送请注意查收");
        // Preferences.getCode() returns the code stored for the send above; appending "9" turns it
        // into a wrong code.
        type(form, R.id.tv_test_car_verify, Preferences.getCode() + "9");
        click(form, R.id.btn_test_submit);
        waitForToast("验证码错误");
        type(form, R.id.tv_test_car_verify, Preferences.getCode());

        // Yesterday is refused with a toast, and the date field stays empty.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        click(form, R.id.tv_test_date);
        pickDate(day);
        waitForToast("不能选择今天以前的日期");
        assertEquals("", text(form, R.id.tv_test_date));
        // Today itself is not before today.
        day.add(Calendar.DAY_OF_MONTH, 1);
        click(form, R.id.tv_test_date);
        pickDate(day);
        // The field shows dd/MM/yyyy, while the booking reaches the server as yyyy-MM-dd (see the
        // last check).
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()), text(form, R.id.tv_test_date));
        click(form, R.id.tv_test_time);
        // Index 2 of the time wheel is the 11:00~12:00 slot expected in the stored booking.
        pick(2);
        click(form, R.id.btn_test_submit);
        // With every field valid, the unchecked agreement is the last refusal left.
        waitForToast("请先勾选协议条款");

        ((CheckBox) form.findViewById(R.id.cb_test_check)).setChecked(true);
        // the server takes the code only for the phone it was sent to
        type(form, R.id.tv_test_car_contact, "13912345679");
        // The code belongs to …678, so sending it with …679 is refused and nothing is booked.
        click(form, R.id.btn_test_submit);
        waitForToast("验证码错误");
        assertTrue(testDrives().isEmpty());
        // Showing the dialog here means the isShowing check below can only pass if the successful
        // submit itself closes it.
        dialog.show();
        type(form, R.id.tv_test_car_contact, "13912345678");
        click(form, R.id.btn_test_submit);
        waitForToast("添加试驾成功");
        assertFalse(dialog.isShowing());
        TestDriveResponseInfo.TestDrive booking = testDrives().get(0);
        assertEquals("501", booking.car_new_id);
        // The store picked at index 1 is sent as shop_id "2".
        assertEquals("2", booking.shop_id);
        assertEquals("13912345678", booking.phone);
        // The stored time joins the chosen day, as yyyy-MM-dd, with the slot picked at index 2.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 11:00~12:00", booking.time);
    }

    /** VR from the detail: front, rear and front again; Pano2Activity shows the front panorama under its title. */
    @Test
    public void panoramasSwitchSeatsAndShowTheFrontRow() {
        // No sign-in is needed to open the detail or the panoramas.
        NewCarDetailActivity detail = openNewCarDetail(503);
        click(detail, R.id.car_detail_ar);
        PanoActivity pano = launchNext(detail, PanoActivity.class);
        WebView web = pano.findViewById(R.id.ar_web);
        assertEquals("前排", text(pano, R.id.title));
        // seat=a is the front-row panorama and seat=b the rear; each press of ar_switchs toggles
        // both the title and the URL.
        assertEquals(UrlConfig.WEBVR + "503?seat=a", url(web));
        click(pano, R.id.ar_switchs);
        assertEquals("后排", text(pano, R.id.title));
        assertEquals(UrlConfig.WEBVR + "503?seat=b", url(web));
        click(pano, R.id.ar_switchs);
        assertEquals("前排", text(pano, R.id.title));
        assertEquals(UrlConfig.WEBVR + "503?seat=a", url(web));

        // Pano2Activity shows the front panorama, also when it is opened a second time.
        NewCarInfoDetail car = new NewCarInfoDetail();
        car.id = 503;
        Intent start = new Intent(pano, Pano2Activity.class).putExtra("pano_req", car);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds a gyroscope to the shadow SensorManager, so the panorama view has one to register
        // as a listener, which the hasListener checks rely on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        ActivityController<Pano2Activity> first = Robolectric.buildActivity(Pano2Activity.class, start).setup();
        assertEquals("前排", text(first.get(), R.id.title));
        View panorama = first.get().findViewById(R.id.pano_view);
        // a drag before the image arrives turns nothing
        panorama.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        panorama.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 10, 0));
        panorama.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 10, 0));
        // The view's private ball field becomes non-null once the image is in place.
        waitFor(() -> field(panorama, "ball") != null);
        assertNotNull(panorama.findViewById(R.id.mIViews));
        assertTrue(shadowOf(sensors).hasListener((SensorEventListener) panorama));
        // Runs the full teardown, so the listener check below sees the state after onDestroy.
        first.pause().stop().destroy();
        // closing the screen releases the gyroscope
        assertFalse(shadowOf(sensors).hasListener((SensorEventListener) panorama));
        // A second launch with the same intent must get a usable bitmap: one the first screen's
        // teardown recycled would fail the isRecycled check.
        View again = launch(Pano2Activity.class, start).findViewById(R.id.pano_view);
        waitFor(() -> field(again, "ball") != null);
        assertFalse(((Bitmap) field(field(again, "ball"), "bitmap")).isRecycled());
    }

    /** Second-hand list: refresh spinner stops; row → detail with favourite and a test drive by plate region. */
    @Test
    public void secondHandListDetailFavouriteAndTestDrive() throws Exception {
        signIn();
        SecondCarActivity list = launch(SecondCarActivity.class);
        RecyclerView cars = list.findViewById(R.id.rv_list);
        // The list's first load holds 4 cars.
        waitFor(() -> cars.getAdapter().getItemCount() == 4);
        SwipeRefreshLayout refresh = list.findViewById(R.id.srl_refresh);
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // Row 0's description joins the registration month and the mileage.
        assertEquals("2019-03/32000公里", text(row(cars, 0), R.id.list_item_secondcar_description));
        row(cars, 0).performClick();
        SecondCarDetailActivity detail = launchNext(list, SecondCarDetailActivity.class);
        waitFor(() -> "Ghibli 二手车".equals(text(detail, R.id.second_car_detail_name)));
        assertEquals("售价：¥458000", text(detail, R.id.second_car_detail_price));
        // startsWith, because more lines follow the four checked here.
        assertTrue(text(detail, R.id.second_car_detail_info).startsWith("上牌时间：2019-04\n表显里程：32000公里\n排放标准：国六\n排量：3.0T\n"));

        click(detail, R.id.second_car_detail_like);
        waitForToast("添加收藏");
        // Second-hand favourites are stored under type "3", with the car's id 701 as about_id.
        assertEquals("701", favourites("3").get(0).about_id);
        click(detail, R.id.second_car_detail_like);
        waitForToast("取消收藏");

        click(detail, R.id.second_car_detail_submit);
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.btn_test_submit).getRootView();
        // For a second-hand car the store picker is hidden, and the region comes from the car's
        // plate instead.
        assertEquals(View.GONE, form.findViewById(R.id.tv_test_store_container).getVisibility());
        assertEquals("所在地区：     上海市上海市   (上牌所在地)", text(form, R.id.tv_test_distrition));
        type(form, R.id.tv_test_car_name, "李四");
        type(form, R.id.tv_test_car_contact, "13912345679");
        click(form, R.id.btn_car_verify);
        waitForToast("验证码已发送请注意查收");
        type(form, R.id.tv_test_car_verify, Preferences.getCode());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        click(form, R.id.tv_test_date);
        pickDate(tomorrow);
        click(form, R.id.tv_test_time);
        // Index 0 picks the first time slot.
        pick(0);
        ((CheckBox) form.findViewById(R.id.cb_test_check)).setChecked(true);
        click(form, R.id.btn_test_submit);
        waitForToast("添加试驾成功");
        assertEquals("701", testDrives().get(0).car_new_id);
        // A second-hand booking carries its car id in car_new_id and has type "2".
        assertEquals("2", testDrives().get(0).type);
    }

    /** Mine → my test drives: new and second-hand bookings listed; a row shows its QR code. */
    @Test
    public void myTestDrivesListBookingsAndShowQrCode() throws Exception {
        signIn();
        // Two bookings are made through the API: a new car at shop "1" as type 1, whose id the QR
        // code must hold, and a second-hand car with no shop as type 2.
        String newCarBooking = book("501", "1", 1);
        book("701", "", 2);
        MainActivity main = openMine();
        click(main, R.id.mine_test_drive);
        MyTestDriveActivity drives = launchNext(main, MyTestDriveActivity.class);
        RecyclerView rows = drives.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The booking made second comes first in the list.
        assertEquals("Ghibli 二手车", text(row(rows, 0), R.id.list_item_msg_label));
        assertEquals("Ghibli 1", text(row(rows, 1), R.id.list_item_msg_label));
        assertEquals("试乘试驾    状态：待确认", text(row(rows, 1), R.id.list_item_msg_status));

        row(rows, 1).findViewById(R.id.list_item_root).performClick();
        UseCouponActivity coupon = launchNext(drives, UseCouponActivity.class);
        assertEquals("我的试驾", text(coupon, R.id.title));
        // The QR image is read back from the ImageView's BitmapDrawable; the cast fails if the
        // code was set any other way.
        Bitmap qr = ((BitmapDrawable) ((ImageView) coupon.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing's QRCodeReader decodes the pixels, which proves the code encodes the booking id
        // returned by book().
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(newCarBooking, decoded);
    }

    /** Mine → reservation records: the user's maintenance appointment; a row opens its car. */
    @Test
    public void reservationRecordsListAppointments() {
        signIn();
        // Through the API, the setup adds a car, takes the first maintenance log listed for it and
        // books that log for tomorrow at 10:00~11:00, so the screen has exactly one record to
        // show.
        api().addVehicle(RequestUtil.request(new AddCarParam(vin()))).toBlocking().first();
        VehiclesInfo car = vehicles().get(0);
        CarMaintainceLogInfo.CarMaintainceLog log = api()
                .carMaintainLogList(RequestUtil.request(new CarMaintainceLogParam(car.id))).toBlocking().first().data.list.get(0);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        api().makeAppointment(RequestUtil.request(new MaintenceParam(String.valueOf(log.id), "1",
                new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), "10:00~11:00"))).toBlocking().first();

        MainActivity main = openMine();
        click(main, R.id.mine_date);
        ReservationRecordActivity records = launchNext(main, ReservationRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View record = row(rows, 0);
        assertEquals("已预约", text(record, R.id.list_item_reservation_record_status));
        assertEquals("联系电话：021-50000001", text(record, R.id.list_item_reservation_record_phone));
        assertEquals("保养地址：上海市浦东新区示例路 1 号", text(record, R.id.list_item_reservation_record_content));
        record.findViewById(R.id.list_item_reservation_record_container).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row opens the car whose log was booked, passed as the "car_id" extra.
        assertEquals(car.id, next.getLongExtra("car_id", 0));
    }

    /** Mine → scan a new car: text that is no car id is refused, a failed decode scans again, an id opens its car. */
    @Test
    public void scanNewCarRefusesTextRescansAndOpensTheCar() {
        signIn();
        MainActivity main = openMine();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.mine_san_new_car);
        ScanNewCarActivity scan = launchNext(main, ScanNewCarActivity.class);
        CaptureFragment first = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.scan_container);
        // The decode callback is called directly with a text result; the bitmap is null, since no
        // camera frame exists.
        first.getAnalyzeCallback().onAnalyzeSuccess(null, "VIN-ABC");
        waitForToast("二维码不对");
        first.getAnalyzeCallback().onAnalyzeFailed();
        waitForToast("请重新扫描");
        // A failed decode restarts scanning after a delay; three seconds of looper time let that
        // run, and assertNotSame proves a new capture fragment took the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CaptureFragment second = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.scan_container);
        assertNotSame(first, second);
        // A numeric text is taken as a car id: the screen finishes and opens that car's detail.
        second.getAnalyzeCallback().onAnalyzeSuccess(null, "504");
        waitFor(scan::isFinishing);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(NewCarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(504L, next.getLongExtra("id", 0));
    }

    /** A scanner left within the 3 s after a failed decode: the restart neither crashes it stopped nor outlives it. */
    @Test
    public void scannerLeftBeforeItsRestartDoesNotCrash() {
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class).setup();
        fragment(scan.get(), CaptureFragment.class).getAnalyzeCallback().onAnalyzeFailed();
        // The screen is stopped with its state saved before the restart is due. A plain fragment
        // commit after saveInstanceState throws IllegalStateException, so the test passes only if
        // the restart that runs now throws nothing.
        scan.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A second failure is followed by destroy before its restart is due; idling afterwards
        // runs that restart on a destroyed screen.
        fragment(scan.get(), CaptureFragment.class).getAnalyzeCallback().onAnalyzeFailed();
        scan.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Scan a VIN: added → success dialog, then the added event; refused → support call or manual entry. */
    @Test
    public void scanVinAddsVehicleOrOffersSupportAndManualEntry() {
        signIn();
        // The default bus is new for each test (AppTest clears it), and the finally block
        // unregisters Events even when a check fails.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            String vin = vin();
            ScanActivity scan = launch(ScanActivity.class);
            CaptureFragment first = fragment(scan, CaptureFragment.class);
            first.getAnalyzeCallback().onAnalyzeFailed();
            waitForToast("请重新扫描");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNotSame(first, fragment(scan, CaptureFragment.class));
            // scanned() looks the fragment up again, so it reaches the replacement that the failed
            // decode installed.
            scanned(scan, vin);
            AlertDialog success = waitForAlert("添加成功,正在读取爱车信息");
            success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(scan.isFinishing());
            // Confirming the success dialog finishes the screen and posts a single add-vehicle
            // event.
            assertEquals(MessageEvent.TYPE_ADD_VEHICLE_SUCCESS, (int) events.types.get(0));
            assertEquals(vin, vehicles().get(0).vin);

            ScanActivity again = launch(ScanActivity.class);
            // The same VIN a second time is refused, which brings up the failure dialog.
            scanned(again, vin);
            AlertDialog failure = waitForAlert("添加失败");
            failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent call = shadowOf(again).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            // The positive button opens the dialer with the support number.
            assertEquals("tel:4000123456", call.getDataString());
            scanned(again, vin);
            // The negative button of a fresh failure dialog opens manual entry instead.
            waitForAlert("添加失败").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            launchNext(again, AddCarActivity.class);
            // Neither refusal posted an event, so only the first success is recorded.
            assertEquals(1, events.types.size());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** The date picker keeps the chosen day across a month change; WheelView reads its divider padding attribute. */
    @Test
    public void datePickerKeepsDayAcrossMonthsAndWheelReadsDividerPadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Date> chosen = new ArrayList<>();
        BottomPopupDatePicker picker = new BottomPopupDatePicker(activity, BottomPopupDatePicker.Type.Y_M_D, chosen::add);
        picker.show(activity.getWindow().getDecorView());
        View content = picker.getContentView();
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_1)).setSelection(2030 - 1970);
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_2)).setSelection(Calendar.JANUARY);
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_3)).setSelection(9);
        // January and March both have 31 days, so the day list is kept as it is.
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_2)).setSelection(Calendar.MARCH);
        content.findViewById(R.id.bottom_popup_btn_done).performClick();
        // The callback receives 10 March 2030: the day survived the month change.
        assertEquals("2030-03-10", new SimpleDateFormat("yyyy-MM-dd").format(chosen.get(0)));

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.wheelDividerHeight, "2px")
                .addAttribute(R.attr.wheelDividerPadding, "30px")
                .build();
        TextWheel wheel = new TextWheel(activity, attrs);
        // The px attributes are read as whole pixels, 30 and 2.
        assertEquals(30, field(wheel, "dividerPadding"));
        assertEquals(2, field(wheel, "dividerHeight"));
    }

    // ---- helpers

    /** Collects the MessageEvent types posted while registered. */
    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            types.add(event.type);
        }
    }

    private static void waitForBrands() {
        waitFor(() -> !MApplication.getInstance().getBrandInfos().isEmpty());
    }

    private static NewCarDetailActivity openNewCarDetail(long id) {
        NewCarDetailActivity detail = launch(NewCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCarDetailActivity.class).putExtra("id", id));
        // model_level stays empty until the detail response has been applied, which marks the
        // screen as loaded.
        waitFor(() -> !text(detail, R.id.model_level).isEmpty());
        return detail;
    }

    private static void pickDate(Calendar day) {
        // Same wheel indices as the date picker test: the year minus 1970, the zero-based month,
        // and the day minus 1.
        View content = popup().getContentView();
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_1)).setSelection(day.get(Calendar.YEAR) - 1970);
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_2)).setSelection(day.get(Calendar.MONTH));
        ((WheelView<?>) content.findViewById(R.id.date_picker_wheel_3)).setSelection(day.get(Calendar.DAY_OF_MONTH) - 1);
        content.findViewById(R.id.bottom_popup_btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Overload for views under a dialog or popup root; it idles the looper like AppTest's click.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The layouts use the SDK's WebView class, whose getUrl gives the page last loaded.
     */
    private static String url(View webView) {
        return ((WebView) webView).getUrl();
    }

    /**
     * The fragment is looked up at each call, because a failed decode replaces the one in
     * scan_container.
     */
    private static void scanned(ScanActivity scan, String text) {
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.scan_container))
                .getAnalyzeCallback().onAnalyzeSuccess(null, text);
    }

    private static AlertDialog waitForAlert(String title) {
        // An earlier dialog stays the latest until another replaces it, so the title check tells
        // the success and failure dialogs apart.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Walks from the runtime class up through its superclasses, so inherited private fields are
     * found; the most derived declaration of the name wins, and a missing field fails the test.
     */
    private static Object field(Object target, String name) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(target);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no field " + name);
    }

    private static List<FavInfo> favourites(String type) {
        // type is "2" for new-car favourites and "3" for second-hand ones in these tests.
        return api().getFavList(RequestUtil.request(new TypeTokenParam(type))).toBlocking().first().data;
    }

    private static List<TestDriveResponseInfo.TestDrive> testDrives() {
        return api().getMyTestDriveList(RequestUtil.request(new TokenParam())).toBlocking().first().data.list;
    }

    /** A test drive booked on the stand-in for the signed-in user; returns its id. */
    private static String book(String carId, String shopId, int type) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The booking uses a fixed phone, sends a fresh code for that phone, and passes tomorrow
        // as epoch milliseconds; data is the booking's id.
        return api().addCarTestDrive(RequestUtil.request(new AddTestDriveParam("王五", "13912345670",
                carId, shopId, tomorrow.getTimeInMillis(), "9:00~10:00", type, code("13912345670")))).toBlocking().first().data;
    }
}
