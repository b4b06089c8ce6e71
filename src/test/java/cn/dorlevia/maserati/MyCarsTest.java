/*
 * Robolectric tests walk through the car screens, one user action at a time: adding a car, its
 * detail, booking and cancelling maintenance, records, coupons and membership tiers. Most tests
 * sign in and seed data first, through the inherited helpers and direct blocking API calls. Each
 * then drives an activity with clicks and typed text, follows the intent it started into the next
 * screen, and checks its text, toasts, dialogs and list counts. Server answers arrive
 * asynchronously, so the tests await them with waitFor instead of asserting at once. The private
 * helpers at the end book maintenance through the API, write a PNG for the image picker, replay
 * the picker's result to its caller, and confirm the bottom popup picker.
 */
package cn.dorlevia.maserati;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.dorlevia.maserati.model.CarMaintainceLogInfo;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.CarMaintainceLogParam;
import cn.dorlevia.maserati.mvp.param.MaintenceParam;
import cn.dorlevia.maserati.ui.activity.AddCarActivity;
import cn.dorlevia.maserati.ui.activity.AddCarWithActivity;
import cn.dorlevia.maserati.ui.activity.CarDetailActivity;
import cn.dorlevia.maserati.ui.activity.CarMaintenceRecordActivity;
import cn.dorlevia.maserati.ui.activity.CarsListActivity;
import cn.dorlevia.maserati.ui.activity.CouponActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.PersonMaintActivity;
import cn.dorlevia.maserati.ui.activity.ReMaintenanceActivity;
import cn.dorlevia.maserati.ui.activity.StoresActivity;
import cn.dorlevia.maserati.ui.activity.UseCouponActivity;
import cn.dorlevia.maserati.ui.activity.VipActivity;
import cn.dorlevia.maserati.ui.activity.VipDetailActivity;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: my cars, adding a car, car detail, maintenance booking, coupons and membership. */
public class MyCarsTest extends AppTest {

    /** Home's reservation asks for login first, then lists the user's cars; the add button opens the add screens. */
    @Test
    public void homeReservationListsCarsAndAddOpensAddScreens() {
        // Home is launched before signing in, so the reservation entry must route to LoginActivity
        // and not to the car list.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.index_reservation);
        launchNext(main, LoginActivity.class);

        // Once signed in and with one car added, the same tap on the still-open home screen
        // reaches the car list instead of login.
        signIn();
        addCar();
        click(main, R.id.index_reservation);
        CarsListActivity cars = launchNext(main, CarsListActivity.class);
        // The list fills asynchronously; waiting for exactly one row shows that the car added just
        // before is listed and that nothing else is.
        waitFor(() -> cars.rvList.getAdapter().getItemCount() == 1);
        assertEquals("Ghibli 2023款", text(row(cars.rvList, 0), R.id.list_item_newcar_name));

        // Without the camera permission the button asks for it; the grant opens only the
        // travel-licence screen (onPermissionsGranted).
        click(cars, R.id.tv_add_vehicle);
        // The last permission request holds the request code, which must be passed back unchanged
        // to onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest request = shadowOf(cars).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(cars).getNextStartedActivity(); // the system's permission prompt
        // Granting on the shadow application makes later permission checks pass, which is why the
        // second tap further down skips the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the permission result by itself, so the callback is invoked
        // here with the same code and permission array and a granted result.
        cars.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        launchNext(cars, AddCarWithActivity.class);
        // A null next intent shows that the grant started exactly one screen.
        assertNull(shadowOf(cars).getNextStartedActivity());

        // With the permission held the button opens AddCarActivity at once.
        click(cars, R.id.tv_add_vehicle);
        launchNext(cars, AddCarActivity.class);
        assertNull(shadowOf(cars).getNextStartedActivity());
    }

    /** A VIN and a licence photo create the car; the list reloads with it. */
    @Test
    public void addCarWithVinAndLicencePhotoRefreshesList() throws IOException {
        // Signing in before the list opens lets its first request carry the token.
        signIn();
        CarsListActivity cars = launch(CarsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsListActivity.class));
        // The first, empty load must end before the rows are counted; otherwise a count of zero
        // could just mean the request is still pending.
        waitFor(() -> !cars.refreshLayout.isRefreshing());
        assertEquals(0, cars.rvList.getAdapter().getItemCount());
        // The permission is granted up front, so the add button opens AddCarActivity directly
        // without the permission round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(cars, R.id.tv_add_vehicle);
        AddCarActivity add = launchNext(cars, AddCarActivity.class);

        type(add, R.id.add_car_no, vin());
        // The licence button starts the image picker for a result; pick plays that round trip and
        // hands the chosen file back to the add screen.
        click(add, R.id.shoot_driver_license);
        pick(add, image("licence.png"));
        click(add, R.id.add_car_submit);
        waitForToast("提交成功");
        // On success the add screen closes itself, and the list behind it reloads to one row.
        assertTrue(add.isFinishing());
        waitFor(() -> cars.rvList.getAdapter().getItemCount() == 1);
    }

    /** An empty VIN and a missing photo are refused on the screen; a server refusal is shown with its message. */
    @Test
    public void addCarRefusals() throws IOException {
        // The checks run in order: VIN, then photo, then the server. Each step fills in just
        // enough to reach the next refusal.
        signIn();
        AddCarActivity add = launch(AddCarActivity.class);
        click(add, R.id.add_car_submit);
        waitForToast("请输入vin码~");

        type(add, R.id.add_car_no, vin());
        click(add, R.id.add_car_submit);
        waitForToast("请选择驾驶照~");

        // A malformed VIN with a real photo passes both checks on the screen and reaches the
        // server, whose refusal must show both as the alert title and as a toast.
        type(add, R.id.add_car_no, "NOT-A-VIN");
        click(add, R.id.shoot_driver_license);
        pick(add, image("licence2.png"));
        click(add, R.id.add_car_submit);
        // The alert only appears after the server answers, so the test waits until it exists and
        // is showing before it reads the title.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("VIN码无效", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        waitForToast("VIN码无效");
    }

    /** Manual entry opens AddCarActivity; the travel-licence choice picks a photo and previews it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy shadows cannot decode a picked file into the preview
    public void addByTravelLicence() throws IOException {
        signIn();
        AddCarWithActivity with = launch(AddCarWithActivity.class);
        // Manual entry only starts AddCarActivity; the same screen stays open and usable for the
        // travel-licence path.
        click(with, R.id.tv_scan_by_hand);
        launchNext(with, AddCarActivity.class);

        click(with, R.id.tv_add_travel_book);
        ImageView preview = with.findViewById(R.id.test_img);
        // The preview has no drawable before picking, so a drawable afterwards can only come from
        // the picked file.
        assertNull(preview.getDrawable());
        // The native graphics mode set on this test lets the 8×8 PNG be decoded into the preview
        // image.
        pick(with, image("travel.png"));
        assertNotNull(preview.getDrawable());
    }

    /** The car's info and appointment panel; the plate number is set; booking goes to the stores; delete reloads the list. */
    @Test
    public void carDetailShowsSetsPlateBooksAndDeletes() {
        signIn();
        // addCar returns the new car's id, which is later compared with the carId extra sent to
        // StoresActivity.
        long carId = addCar();
        CarsListActivity cars = launch(CarsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsListActivity.class));
        waitFor(() -> cars.rvList.getAdapter().getItemCount() == 1);
        // Clicking the first row's inner content view opens the detail for that car.
        row(cars.rvList, 0).findViewById(R.id.ll_content).performClick();
        CarDetailActivity detail = launchNext(cars, CarDetailActivity.class);
        // Waiting on the model text shows the detail request has returned before the limit and
        // panel fields are read.
        waitFor(() -> text(detail, R.id.car_detail_type).equals("爱车型号：Ghibli 2023款"));
        assertEquals("3", text(detail, R.id.car_detail_limit));
        assertEquals("下次保养", text(detail, R.id.car_detail_panel_title));
        assertTrue(text(detail, R.id.car_detail_panel_content).contains("更换机油、机滤"));

        // Tapping the plate field opens an input dialog; its yes button submits the typed plate.
        click(detail, R.id.car_detail_no);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("沪A12345");
        input.findViewById(R.id.tv_yes).performClick();
        waitForToast("修改成功");
        assertEquals("车牌号码：沪A12345", text(detail, R.id.car_detail_no));
        // Beyond the text on screen, the first entry of vehicles() must carry the new plate.
        assertEquals("沪A12345", vehicles().get(0).number);

        click(detail, R.id.car_detail_panel_btn);
        // The booking button's intent is only read here, not launched, to check its target and its
        // car and brand extras.
        Intent stores = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoresActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals(carId, stores.getLongExtra("carId", 0));
        // The car added by addCar is expected to carry brand id 1, which the stores screen
        // receives as brandId.
        assertEquals(1, stores.getLongExtra("brandId", 0));

        click(detail, R.id.car_detail_del);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        waitFor(() -> cars.rvList.getAdapter().getItemCount() == 0);
        assertTrue(vehicles().isEmpty());
    }

    /** From the car's store list: date, time and item are required, then the booking reloads the car detail. */
    @Test
    public void bookMaintenanceFromStore() {
        signIn();
        long carId = addCar();
        // The detail is opened directly through detailIntent, so CarsListActivity plays no part in
        // this test.
        CarDetailActivity detail = launch(CarDetailActivity.class, detailIntent(carId));
        // Both the panel title and the model must be loaded, so that the booking screen can show
        // the car.
        waitFor(() -> text(detail, R.id.car_detail_panel_title).equals("下次保养")
                && text(detail, R.id.car_detail_type).contains("Ghibli"));
        click(detail, R.id.car_detail_panel_btn);
        StoresActivity stores = launchNext(detail, StoresActivity.class);
        waitFor(() -> stores.rvList.getAdapter().getItemCount() > 0);
        View store = row(stores.rvList, 0);
        // The first store's title is kept, to check that the booking screen names the same store.
        String storeName = text(store, R.id.item_store_4s_title);
        store.findViewById(R.id.item_store_4s_reserve).performClick();
        ReMaintenanceActivity book = launchNext(stores, ReMaintenanceActivity.class);
        assertEquals("4S店：" + storeName, text(book, R.id.reserve_store));
        waitFor(() -> text(book, R.id.reserve_car).equals("爱车：Ghibli 2023款"));

        // Each submit with a field still missing shows that field's refusal, in the order date,
        // time, item. Filling one field moves the refusal on to the next.
        click(book, R.id.reserve_submit);
        waitForToast("请选择预约日期~");
        click(book, R.id.reserve_date);
        // Confirming the picker without changing it takes its first choice, which the assertions
        // below show is 9:00 for the time and the first-maintenance item for the content.
        done();
        click(book, R.id.reserve_submit);
        waitForToast("请选择预约时间");
        click(book, R.id.reserve_time_select);
        done();
        assertEquals("9:00", text(book, R.id.reserve_time_select));
        click(book, R.id.reserve_submit);
        waitForToast("请选择保养距离～");
        click(book, R.id.reserve_content_select);
        done();
        assertEquals("5000公里更换机油、机滤[首次保养]", text(book, R.id.reserve_content_select));
        click(book, R.id.reserve_submit);

        // The success alert comes only after the server answers. Only after its positive button
        // does the booking screen close and the detail reload into the booked panel.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "预约成功".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> book.isFinishing() && text(detail, R.id.car_detail_panel_title).equals("已预约"));
        assertTrue(text(detail, R.id.car_detail_panel_content).contains("预约时间："));
    }

    /** Without a car (its detail never loads) the booking screen refuses instead of crashing. */
    @Test
    public void bookingWithoutLoadedCarIsRefused() {
        signIn();
        StoreResponseInfo.StoreInfo store = new StoreResponseInfo.StoreInfo();
        store.id = 1;
        store.name = "玛莎拉蒂上海浦东中心";
        // An empty car_id means no car is ever loaded. The item picker is tapped anyway, and
        // submit must still stop at the date refusal rather than crash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReMaintenanceActivity.class)
                .putExtra("stores_req", store).putExtra("car_id", "");
        ReMaintenanceActivity book = launch(ReMaintenanceActivity.class, intent);
        click(book, R.id.reserve_content_select);
        click(book, R.id.reserve_submit);
        waitForToast("请选择预约日期~");
    }

    /** A booked car's detail offers the cancel; confirming cancels it and the panel goes back to booking. */
    @Test
    public void cancelAppointmentFromCarDetail() {
        signIn();
        long carId = addCar();
        // The booking is made through the API before the detail opens, so the detail loads already
        // in the booked state.
        book(carId);
        CarDetailActivity detail = launch(CarDetailActivity.class, detailIntent(carId));
        waitFor(() -> text(detail, R.id.car_detail_panel_title).equals("已预约"));
        assertEquals("取消预约", text(detail, R.id.car_detail_panel_btn));
        // With the Baidu Map package present, the store button starts a baidumap direction URI for
        // the store's location.
        install("com.baidu.BaiduMap");
        click(detail, R.id.car_detail_panel_shop);
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?destination=latlng:"));

        // Cancelling asks for confirmation first. After the success toast the panel returns to the
        // next-maintenance state with the book label.
        click(detail, R.id.car_detail_panel_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("取消成功");
        waitFor(() -> text(detail, R.id.car_detail_panel_title).equals("下次保养"));
        assertEquals("立即预约", text(detail, R.id.car_detail_panel_btn));
    }

    /** Mine → maintenance: the user's cars (pull-to-refresh stops), a car's maintenance records. */
    @Test
    public void maintenanceRecordsFromMine() throws Exception {
        signIn();
        long carId = addCar();
        // The order number returned by the booking is what the record row must show later.
        String order = book(carId);
        MainActivity main = openMine();
        click(main, R.id.mine_order_record);
        PersonMaintActivity maint = launchNext(main, PersonMaintActivity.class);
        waitFor(() -> maint.rvList.getAdapter().getItemCount() == 1);

        // The refresh indicator must stop after a pull-to-refresh; waiting for that shows the
        // reload completes.
        pullToRefresh(maint.refreshLayout);
        waitFor(() -> !maint.refreshLayout.isRefreshing());

        // The row's template root carries the click that opens that car's maintenance records.
        row(maint.rvList, 0).findViewById(R.id.item_template_root).performClick();
        CarMaintenceRecordActivity records = launchNext(maint, CarMaintenceRecordActivity.class);
        waitFor(() -> records.rvList.getAdapter().getItemCount() == 1);
        View record = row(records.rvList, 0);
        assertEquals("工单号：" + order, text(record, R.id.item_maint_record_no));
        assertEquals("保养内容：更换机油、机滤", text(record, R.id.item_maint_record_content));
    }

    /** Mine → coupons: one per maintenance item of the user's car; using one shows it as a QR code. */
    @Test
    public void couponsFromMineShowQrCode() {
        signIn();
        addCar();
        MainActivity main = openMine();
        click(main, R.id.mine_coupon);
        CouponActivity coupons = launchNext(main, CouponActivity.class);
        // The one car yields three coupons, one per maintenance item; the first is for the first
        // maintenance and is still unused.
        waitFor(() -> coupons.rvList.getAdapter().getItemCount() == 3);
        View coupon = row(coupons.rvList, 0);
        assertEquals("首次保养", text(coupon, R.id.tv_cash));
        assertEquals("未使用", text(coupon, R.id.tv_status));

        coupon.findViewById(R.id.btn_use).performClick();
        UseCouponActivity use = launchNext(coupons, UseCouponActivity.class);
        assertEquals("我的保养券", text(use, R.id.title));
        // A drawable on the code view shows that the QR image was generated for the coupon.
        assertNotNull(((ImageView) use.findViewById(R.id.iv_code)).getDrawable());
    }

    /** Each membership tier opens VipDetailActivity with its type and title. */
    @Test
    public void membershipTiersOpenTheirDetail() {
        // No sign-in is needed here; the tiers are reached straight from VipActivity.
        VipActivity vip = launch(VipActivity.class);
        int[] tiers = {R.id.vip_top, R.id.vip_bo, R.id.vip_zuan};
        int[] types = {VipDetailActivity.TYPE_TOP, VipDetailActivity.TYPE_BO, VipDetailActivity.TYPE_ZUAN};
        String[] titles = {"尊享会员", "铂金会员", "钻石会员"};
        // The three arrays are parallel: index i pairs a tier button with the type extra and the
        // title its detail screen must show.
        for (int i = 0; i < tiers.length; i++) {
            click(vip, tiers[i]);
            // peekNextStartedActivity reads the intent without removing it, so launchNext below
            // can still start from the same intent.
            Intent next = shadowOf(vip).peekNextStartedActivity();
            assertEquals(types[i], next.getIntExtra("vip_req", -1));
            assertEquals(titles[i], text(launchNext(vip, VipDetailActivity.class), R.id.title));
        }
    }

    // ---- helpers

    /** Books the car's first open maintenance item at store 1 and returns the order number. */
    private static String book(long carId) {
        // The first entry of the car's maintenance log is booked at store 1 for a fixed future
        // date and time. Each blocking call waits for the server's answer.
        CarMaintainceLogInfo.CarMaintainceLog log = api().carMaintainLogList(RequestUtil.request(new CarMaintainceLogParam(carId)))
                .toBlocking().first().data.list.get(0);
        return api().makeAppointment(RequestUtil.request(new MaintenceParam("" + log.id, "1", "2030-01-02", "9:00")))
                .toBlocking().first().data.order_number;
    }

    /**
     * Builds the intent that opens the car detail, with the car id under the car_id extra.
     */
    private static Intent detailIntent(long carId) {
        return new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", carId);
    }

    /** A small PNG where the image picker looks. */
    private static File image(String name) throws IOException {
        // An 8×8 RGB image is written as a PNG. Its content does not matter, only that it is a
        // real file the picker can list and decode.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Runs the image picker `from` started, taps `image` in it and hands the result back. */
    private static void pick(Activity from, File image) {
        // The caller must just have started the picker for a result; this takes that request and
        // fails if its target is not ImageGridActivity.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), request.intent.getComponent().getClassName());
        ImageGridActivity picker = launch(ImageGridActivity.class, request.intent);
        // The picker row is found by the file's absolute path, so a file the picker does not list
        // fails the assertion below.
        View row = find(picker.getWindow().getDecorView(), image.getAbsolutePath());
        assertNotNull("picker row " + image, row);
        row.performClick();
        // A single tap makes the picker finish. Its result code and data are then fed to the
        // caller, and idling the main looper runs the work the caller posts in response.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps done on the bottom picker on screen. */
    private static void done() {
        // The bottom picker must be showing before done is tapped and hidden afterwards.
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.bottom_popup_btn_done).performClick();
        // The main looper is idled so the dismissal has run before the popup is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }
}
