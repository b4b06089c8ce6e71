/*
 * Robolectric tests that drive the account screens against the StubServer through AppTest's
 * helpers. They type into fields, click, wait for toasts or states, and hand activity results over
 * by hand. They also check the saved session in Preferences and the server's records through
 * blocking api() calls. Each test starts from a signed-in user or clears the local session first.
 */
package cn.dorlevia.maserati;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.model.BuyItemInfo;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.model.OrderInfo;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.CreateActivityParam;
import cn.dorlevia.maserati.mvp.param.LoginParam;
import cn.dorlevia.maserati.mvp.param.PageParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.mvp.param.TypeTokenParam;
import cn.dorlevia.maserati.ui.activity.AddressAddActivity;
import cn.dorlevia.maserati.ui.activity.AddressListActivity;
import cn.dorlevia.maserati.ui.activity.CouponActivity;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.MineZoneActivity;
import cn.dorlevia.maserati.ui.activity.MsgDetailActivity;
import cn.dorlevia.maserati.ui.activity.MsgListActivity;
import cn.dorlevia.maserati.ui.activity.MyAccountActivity;
import cn.dorlevia.maserati.ui.activity.MyTestDriveActivity;
import cn.dorlevia.maserati.ui.activity.OrderActivity;
import cn.dorlevia.maserati.ui.activity.OwnerCarInfoActivity;
import cn.dorlevia.maserati.ui.activity.PersonMaintActivity;
import cn.dorlevia.maserati.ui.activity.RegisterActivity;
import cn.dorlevia.maserati.ui.activity.ReservationRecordActivity;
import cn.dorlevia.maserati.ui.activity.ResetPwdActivity;
import cn.dorlevia.maserati.ui.activity.ScanNewCarActivity;
import cn.dorlevia.maserati.ui.activity.VipActivity;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.CountDownButton;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and personal jobs: register, log in, reset password, log out, Mine, profile, wallet, messages, addresses. */
public class AccountTest extends AppTest {

    /**
     * Added to the time in registerFromLoginSavesSessionAndClosesLogin, so each registration in
     * one run gets a different phone number.
     */
    private static int phones;

    /** Register from Login: code with countdown, the refusals, then the session is saved and Login closes too. */
    @Test
    public void registerFromLoginSavesSessionAndClosesLogin() {
        // Clears the local session so LoginActivity opens without a saved login.
        signOut();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = launchNext(login, RegisterActivity.class);
        // The value is taken mod 100,000,000 and padded to 8 digits; for example 1234 gives "137"
        // + "00001234" = 13700001234, an 11-digit number that passes StringUtil.isMobile.
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);

        // Each refusal names the next missing field, in the order the screen checks them: phone,
        // code, code match, password and agreement. Every step fills exactly one more field.
        clickForToast(register, R.id.btn_register, "请输入手机号码~");
        type(register, R.id.et_name, phone);
        clickForToast(register, R.id.btn_register, "请输入验证码~");
        CountDownButton verify = register.findViewById(R.id.tv_verify);
        click(register, R.id.tv_verify);
        // Waits until the countdown has disabled the button and shows seconds, before reading the
        // code the app saved.
        waitFor(() -> !verify.isEnabled() && verify.getText().toString().endsWith("s"));
        String code = Preferences.getCode();
        // Putting "0" in front makes the typed code differ from the saved one, so the screen
        // refuses it before anything is sent.
        type(register, R.id.et_verify_code, "0" + code);
        clickForToast(register, R.id.btn_register, "验证码输入有误,请重新输入~");
        type(register, R.id.et_verify_code, code);
        clickForToast(register, R.id.btn_register, "请输入密码~");
        type(register, R.id.et_pwd, "pass123");
        clickForToast(register, R.id.btn_register, "请阅读并同意《用户协议》~");

        click(register, R.id.ll_check_protocol);
        // the server takes the code only for the phone it was sent to
        type(register, R.id.et_name, "136" + phone.substring(3));
        // The typed code matches the saved one, so this refusal is the server's message, and the
        // screen stays open.
        clickForToast(register, R.id.btn_register, "验证码错误");
        assertFalse(register.isFinishing());
        type(register, R.id.et_name, phone);
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        // A successful register closes the Login screen under it as well.
        assertTrue(login.isFinishing());
        assertTrue(Preferences.getIsLogin());
        // A fresh login with the new phone and password must return the same token the app saved.
        assertEquals(login(phone, "pass123"), Preferences.getToken());
    }

    /** Log in: each refusal, the server's message for a wrong password, and the trimmed fields sent. */
    @Test
    public void loginRefusesThenSendsTrimmedFields() {
        // Creates an account and then drops only the local session, so the account stays on the
        // server for the login below.
        RegisterInfo user = signIn();
        signOut();
        LoginActivity login = launch(LoginActivity.class);

        clickForToast(login, R.id.btn_login, "请输入手机号码~");
        // The spaces on both sides check that the phone is trimmed before it is checked and sent.
        type(login, R.id.et_name, " " + user.phone + " ");
        clickForToast(login, R.id.btn_login, "请输入密码~");
        type(login, R.id.et_pwd, "wrong1");
        clickForToast(login, R.id.btn_login, "请阅读并同意《用户协议》~");
        click(login, R.id.ll_check_protocol);
        // A wrong password passes every local check, so the toast comes from the server and Login
        // stays open.
        clickForToast(login, R.id.btn_login, "手机号或密码错误");
        assertFalse(login.isFinishing());

        // Works only if the password is trimmed to the value used when the account was created,
        // which is the same "secret1" used with login() further down.
        type(login, R.id.et_pwd, " secret1 ");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(Preferences.getIsLogin());
        assertEquals(user.token, Preferences.getToken());
    }

    /** Find the password from Login (514) and change it from Mine (257): code checks, then the new password works. */
    @Test
    public void resetPasswordFromLoginAndFromMine() {
        // Two accounts are made so the reset below can be tried against a phone the code was not
        // sent to.
        RegisterInfo other = signIn();
        RegisterInfo user = signIn();
        signOut();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_find_pwd);
        ResetPwdActivity find = launchNext(login, ResetPwdActivity.class);
        // The same activity serves both flows; the title tells the find mode opened from Login
        // apart from the change mode opened from Mine.
        assertEquals("找回密码", text(find, R.id.title));
        type(find, R.id.et_name, user.phone);
        requestCode(find);
        type(find, R.id.et_verify_code, "0" + Preferences.getCode());
        clickForToast(find, R.id.btn_reset, "验证码输入有误,请重新输入~");
        type(find, R.id.et_verify_code, Preferences.getCode());
        clickForToast(find, R.id.btn_reset, "请输入密码~");
        type(find, R.id.et_new_pwd, "found22");
        // the code sent to this phone does not reset another account
        type(find, R.id.et_name, other.phone);
        clickForToast(find, R.id.btn_reset, "验证码错误");
        // The failed reset must leave the other account's password unchanged.
        assertEquals(other.token, login(other.phone, "secret1"));
        type(find, R.id.et_name, user.phone);
        click(find, R.id.btn_reset);
        waitFor(find::isFinishing);
        // Finding the password just closes the screen back to Login, unlike changing it from Mine,
        // which opens Login (checked further down).
        assertNull(shadowOf(find).getNextStartedActivity());
        assertEquals(user.token, login(user.phone, "found22"));

        // Puts the session back by hand, because resetting the password did not log the user in.
        Preferences.saveIsLogin(true);
        Preferences.saveToken(user.token);
        MainActivity main = openMine();
        click(main, R.id.mine_revise_pwd);
        ResetPwdActivity change = launchNext(main, ResetPwdActivity.class);
        assertEquals("修改密码", text(change, R.id.title));
        type(change, R.id.et_name, user.phone);
        requestCode(change);
        type(change, R.id.et_verify_code, Preferences.getCode());
        type(change, R.id.et_new_pwd, "changed3");
        click(change, R.id.btn_reset);
        waitFor(change::isFinishing);
        // After a change made from Mine, the app sends the user to log in again.
        launchNext(change, LoginActivity.class);
        assertEquals(user.token, login(user.phone, "changed3"));
    }

    /** Log out from Mine: cancelling keeps the session; confirming clears flag and token and empties the header. */
    @Test
    public void logoutFromMineClearsSessionOnlyAfterConfirm() {
        signIn();
        MainActivity main = openMine();
        // The main dot is visible while logged in; after logout it must be gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_dot).getVisibility());

        click(main, R.id.mine_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_no).performClick();
        // Runs the posted work on the main looper so the dismissal has taken effect before
        // isShowing is checked.
        shadowOf(main.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(Preferences.getIsLogin());

        click(main, R.id.mine_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Confirming clears the session at once, with no server wait.
        assertFalse(Preferences.getIsLogin());
        assertEquals("", Preferences.getToken());
        assertEquals("", text(main, R.id.mine_nickname));
        assertEquals(View.GONE, main.findViewById(R.id.main_dot).getVisibility());

        // An entry that needs the user now sends them to log in.
        click(main, R.id.mine_wallet);
        MyAccountActivity wallet = launchNext(main, MyAccountActivity.class);
        waitForToast("请先登录,请重新登录");
        launchNext(wallet, LoginActivity.class);
    }

    /** Mine tab: header and unread dot from getUserInfo, each entry opens its screen, version check and hotline. */
    @Test
    public void mineTabShowsUserAndOpensEachEntry() {
        RegisterInfo user = signIn();
        MainActivity main = openMine();
        // The default nickname is the prefix plus the last four digits of the phone; for
        // 13700001234, substring(7) gives "1234".
        assertEquals("昵称：车主" + user.phone.substring(7), text(main, R.id.mine_nickname));
        assertNotNull(((SimpleDraweeView) main.findViewById(R.id.mine_head)).getController());
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_dot).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_dot).getVisibility());

        // Camera permission is granted ahead so the last entry, the new-car scan, starts its
        // screen rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // entries[i] must open screens[i]; both the owner-info and modify-userinfo entries lead to
        // OwnerCarInfoActivity.
        int[] entries = {R.id.mine_vip, R.id.mine_wallet, R.id.mine_msg, R.id.mine_coupon, R.id.mine_date, R.id.mine_order_record,
                R.id.mine_test_drive, R.id.mine_zone, R.id.mine_owner_info, R.id.mine_modify_userinfo, R.id.mine_revise_pwd,
                R.id.mine_san_new_car};
        Class<?>[] screens = {VipActivity.class, MyAccountActivity.class, MsgListActivity.class, CouponActivity.class, ReservationRecordActivity.class,
                PersonMaintActivity.class, MyTestDriveActivity.class, MineZoneActivity.class, OwnerCarInfoActivity.class,
                OwnerCarInfoActivity.class, ResetPwdActivity.class, ScanNewCarActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each loop step only sees
            // the screen started by its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // Clears earlier toasts so the version check's own toast is the one awaited.
        ShadowToast.reset();
        click(main, R.id.mine_version_update);
        waitForToast("已是最新版本");
        click(main, R.id.mine_call_phone);
        Intent dial = shadowOf(main).getNextStartedActivity();
        // A dial intent only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());
    }

    /** A newer version on the server: Mine prompts, 更新 saves the package and hands it to the installer as a content: URI. */
    @Test
    public void newerVersionDownloadsAndOpensInstaller() throws IOException {
        signIn();
        // Makes the server report a newer version; the finally block resets it with null so other
        // tests see no update.
        StubServer.offerVersion("9.9");
        try {
            MainActivity main = openMine();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 v9.9，是否更新？", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
            prompt.findViewById(R.id.tv_yes).performClick();

            // The installer intent only starts after the download finishes, so the test waits for
            // it before checking the file.
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package must go out as a content: URI with a read grant; from Android 7 a file:
            // URI passed to another app throws FileUriExposedException.
            assertEquals("content", install.getData().getScheme());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            byte[] served;
            try (InputStream in = StubServer.class.getResourceAsStream("/download/app.apk")) {
                served = in.readAllBytes();
            }
            // The saved file and the bytes read through the content URI must both equal the
            // package the server offers.
            assertArrayEquals(served, Files.readAllBytes(new File(main.getExternalFilesDir(null), "maserati.apk").toPath()));
            try (InputStream in = main.getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(served, in.readAllBytes());
            }
        } finally {
            StubServer.offerVersion(null);
        }
    }

    /** Profile from Mine: avatar from the picker and every field sent in its own part; Mine reloads; a save without image too. */
    @Test
    public void profileSavesFieldsAndAvatarAndMineReloads() throws IOException {
        signIn();
        MainActivity main = openMine();
        click(main, R.id.mine_owner_info);
        OwnerCarInfoActivity profile = launchNext(main, OwnerCarInfoActivity.class);
        waitFor(() -> text(profile, R.id.et_owner_nickname).startsWith("车主"));

        // Writes a small file into app storage for the image picker to list.
        File image = new File(profile.getExternalFilesDir(null), "face.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 1, 2, 3});
        }
        click(profile, R.id.sdv_owner_avator);
        // The picker is started for a result; running it as its own activity and calling
        // receiveResult hands its result back the way the system would.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        ImageGridActivity picker = launch(ImageGridActivity.class, pick.intent);
        find(picker.getWindow().getDecorView(), image.getAbsolutePath()).performClick();
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // values[i] is typed into fields[i], and the same order is compared against the server's
        // user info below.
        String[] values = {"新昵称", "王五", "上海", "a@b.cn", "汽车", "世纪大道1号", "110101199001011234"};
        int[] fields = {R.id.et_owner_nickname, R.id.et_owner_name, R.id.et_owner_city, R.id.et_owner_email,
                R.id.et_owner_industry, R.id.et_owner_address, R.id.et_owner_card};
        for (int i = 0; i < fields.length; i++) {
            type(profile, fields[i], values[i]);
        }
        clickForToast(profile, R.id.tv_modify, "修改成功");
        // Saving the profile makes Mine reload its header, so the new nickname appears there
        // without reopening it.
        waitFor(() -> text(main, R.id.mine_nickname).equals("昵称：新昵称"));
        UserInfo info = userInfo();
        assertEquals(Arrays.asList(values), Arrays.asList(info.nickname, info.name, info.city, info.email,
                info.industry, info.address, info.id_number));
        assertTrue(info.head_image, info.head_image.contains("/img/upload/"));

        // A second save with no new image changes only the city; the nickname and id number saved
        // before must survive it.
        OwnerCarInfoActivity again = launch(OwnerCarInfoActivity.class);
        waitFor(() -> text(again, R.id.et_owner_city).equals("上海"));
        type(again, R.id.et_owner_city, "杭州");
        clickForToast(again, R.id.tv_modify, "修改成功");
        info = userInfo();
        assertEquals("杭州", info.city);
        assertEquals("新昵称", info.nickname);
        assertEquals("110101199001011234", info.id_number);
    }

    /** Wallet: a recharge creates the server order; the pay SDK leaves it unpaid and the failure shows, for both ways to pay. */
    @Test
    public void rechargeCreatesUnpaidOrderAndShowsPayFailure() {
        RegisterInfo user = signIn();
        MyAccountActivity wallet = launch(MyAccountActivity.class);
        // Waits until the wallet's user info load has saved the nickname, so the balance is
        // checked after that load.
        waitFor(() -> ("车主" + user.phone.substring(7)).equals(Preferences.getNickName()));
        assertEquals("0.00", text(wallet, R.id.account_money));

        type(wallet, R.id.account_input, "100");
        // Alipay is chosen before any click, so the first attempt fails as Alipay; the button is
        // enabled again afterwards so the user can retry.
        clickForToast(wallet, R.id.account_pay, "支付宝支付失败");
        assertTrue(wallet.findViewById(R.id.account_pay).isEnabled());
        click(wallet, R.id.account_wechat);
        clickForToast(wallet, R.id.account_pay, "微信支付失败");

        // Both attempts create server orders in the order they were made: pay_type "1" for Alipay
        // and then "2" for WeChat, each with pay_status "0".
        List<OrderInfo> records = api().getPayList(RequestUtil.request(new PageParam("0"))).toBlocking().first().data.list;
        assertEquals(2, records.size());
        assertEquals("1", records.get(0).pay_type);
        assertEquals("2", records.get(1).pay_type);
        assertEquals("0", records.get(0).pay_status);
        assertEquals("0", records.get(1).pay_status);

        click(wallet, R.id.account_ali);
        // setPaid(true) makes PayTask report a paid result; it is reset in finally so later tests
        // keep the failing default.
        PayTask.setPaid(true);
        try {
            clickForToast(wallet, R.id.account_pay, "支付宝支付成功");
        } finally {
            PayTask.setPaid(false);
        }
    }

    /** Wallet: an empty, non-numeric or too small amount is refused before any order is made. */
    @Test
    public void rechargeRefusesEmptyNonNumericOrSmallAmount() {
        signIn();
        MyAccountActivity wallet = launch(MyAccountActivity.class);
        clickForToast(wallet, R.id.account_pay, "请输入充值金额");
        type(wallet, R.id.account_input, "abc");
        clickForToast(wallet, R.id.account_pay, "请输入正确的充值金额");
        type(wallet, R.id.account_input, "0.5");
        clickForToast(wallet, R.id.account_pay, "充值金额不得少于1元");
        assertTrue(wallet.findViewById(R.id.account_pay).isEnabled());
        // A server total of 0 shows that none of the refused amounts created an order.
        assertEquals(0, api().getPayList(RequestUtil.request(new PageParam("0"))).toBlocking().first().data.total);
    }

    /** Messages: open one (marked read on the server and in the list), swipe-delete another (row and server copy go). */
    @Test
    public void messagesOpenMarksReadAndSwipeDeleteRemovesRow() {
        signIn();
        // Signing up for an activity gives a second message besides the welcome one, so the list
        // holds two.
        api().createActivity(RequestUtil.request(new CreateActivityParam("1", "试驾会", "王五", "13900000000", ""))).toBlocking().first();
        // A controller is kept so the list can be paused and resumed around the detail screen, as
        // happens when the user goes there and back.
        ActivityController<MsgListActivity> controller = Robolectric.buildActivity(MsgListActivity.class).setup();
        MsgListActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Rows are only bound after a measure and layout pass, so layout() runs before each lookup
        // of a row.
        layout(rv);
        View welcome = row(rv, "欢迎使用");
        assertEquals("未读", text(welcome, R.id.list_item_msg_status));

        welcome.findViewById(R.id.list_item_root).performClick();
        controller.pause();
        MsgDetailActivity detail = launchNext(list, MsgDetailActivity.class);
        assertEquals("欢迎使用", text(detail, R.id.tv_msg_title));
        // Opening the detail marks the message read on the server, as status 1.
        waitFor(() -> messages().stream().anyMatch(m -> m.title.equals("欢迎使用") && m.status == 1));
        controller.resume();
        waitFor(() -> {
            layout(rv);
            View row = row(rv, "欢迎使用");
            return row != null && text(row, R.id.list_item_msg_status).equals("已读");
        });

        // Swipe-delete removes the row from the adapter at once, while the server copy disappears
        // later, hence the wait on messages().
        row(rv, "报名成功").findViewById(R.id.slip_menu).performClick();
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNull(row(rv, "报名成功"));
        waitFor(() -> messages().size() == 1);
    }

    /** Addresses from OrderActivity: add with the region picker, set default, edit, delete, and the picked one comes back. */
    @Test
    public void addressesAddEditDefaultDeleteAndPickForOrder() {
        signIn();
        // Opens the order screen with the first buy item of type "3", passed as the item_info
        // extra.
        BuyItemInfo item = api().getBuyItemList(RequestUtil.request(new TypeTokenParam("3"))).toBlocking().first().data.get(0);
        OrderActivity order = launch(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("item_info", item));
        click(order, R.id.rl_address_container);
        ShadowActivity.IntentForResult toList = shadowOf(order).getNextStartedActivityForResult();
        AddressListActivity list = launch(AddressListActivity.class, toList.intent);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Waits for provinces, with their cities and areas, to load so the region picker has a
        // full choice.
        waitFor(() -> MApplication.getInstance().getProvinces().size() > 0
                && !MApplication.getInstance().getProvinces().get(0).getCity().isEmpty()
                && !MApplication.getInstance().getProvinces().get(0).getCity().get(0).getArea().isEmpty());

        // Spaces around the name check that it is trimmed; count 1 also runs the refusal checks in
        // addAddress.
        String region = addAddress(list, rv, " 张三 ", "13900001111", "望京街1号", 1);
        addAddress(list, rv, "李四", "13900002222", "南京路2号", 2);
        List<AddressInfo> saved = addresses();
        AddressInfo first = saved.get(0);
        assertEquals("张三", first.name);
        assertEquals("13900001111", first.phone);
        assertEquals("望京街1号", first.address);
        // The region text shown is the province, city and area names joined with no separator.
        assertEquals(region, first.province_name + first.city_name + first.area_name);
        assertFalse(first.province_name.isEmpty() || first.city_name.isEmpty() || first.area_name.isEmpty());
        // The first address added becomes the default.
        assertEquals("默认地址", text(row(rv, "张三"), R.id.tv_default));

        // Only one address can be default, so setting Li Si's flips Zhang San's row back to the
        // set-default label.
        row(rv, "李四").findViewById(R.id.tv_default).performClick();
        waitFor(() -> {
            layout(rv);
            return text(row(rv, "李四"), R.id.tv_default).equals("默认地址")
                    && text(row(rv, "张三"), R.id.tv_default).equals("设为默认");
        });

        row(rv, "张三").findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult toEdit = shadowOf(list).getNextStartedActivityForResult();
        AddressAddActivity edit = launch(AddressAddActivity.class, toEdit.intent);
        assertEquals("编辑收货地址", text(edit, R.id.title));
        assertEquals(region, text(edit, R.id.tv_region));
        type(edit, R.id.et_name, "张三丰");
        clickForToast(edit, R.id.tv_save, "保存成功");
        shadowOf(list).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> {
            layout(rv);
            return row(rv, "张三丰") != null;
        });
        assertEquals(2, addresses().size());
        // Editing the name keeps the street and the address's place at index 0 on the server.
        assertEquals("望京街1号", addresses().get(0).address);

        row(rv, "张三丰").findViewById(R.id.tv_delete).performClick();
        waitFor(() -> {
            layout(rv);
            return rv.getAdapter().getItemCount() == 1 && row(rv, "张三丰") == null;
        });
        assertEquals(1, addresses().size());

        // When the list is opened for picking, tapping a row finishes it with that address as the
        // result.
        row(rv, "李四").performClick();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", text(order, R.id.address_owner));
        assertEquals("13900002222", text(order, R.id.address_phone));
    }

    /** Adds one address through AddressAddActivity (refusals on the first) and returns the picked region text. */
    private static String addAddress(AddressListActivity list, RecyclerView rv, String name, String phone, String street, int count) {
        // count is the number of rows expected after this add; count 1 also checks the refusals
        // for a missing name and a missing region.
        click(list, R.id.tv_add_address);
        ShadowActivity.IntentForResult toAdd = shadowOf(list).getNextStartedActivityForResult();
        AddressAddActivity add = launch(AddressAddActivity.class, toAdd.intent);
        assertEquals("新增收货地址", text(add, R.id.title));
        if (count == 1) {
            clickForToast(add, R.id.tv_save, "请输入收货人");
        }
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        if (count == 1) {
            clickForToast(add, R.id.tv_save, "请选择所在地区");
        }
        click(add, R.id.tv_region);
        // Confirms the region picker just as it opens and then reads the region it filled in.
        popup().getContentView().findViewById(R.id.bottom_popup_btn_done).performClick();
        String region = text(add, R.id.tv_region);
        assertFalse(region.isEmpty());
        type(add, R.id.et_address, street);
        clickForToast(add, R.id.tv_save, "保存成功");
        assertTrue(add.isFinishing());
        shadowOf(list).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> {
            layout(rv);
            // The list shows the trimmed name, so the lookup uses name.trim().
            return rv.getAdapter().getItemCount() == count && row(rv, name.trim()) != null;
        });
        return region;
    }

    private static void signOut() {
        // Clears only the local session flag and token; the account stays on the server.
        Preferences.saveIsLogin(false);
        Preferences.saveToken("");
    }

    private static void requestCode(Activity activity) {
        CountDownButton verify = activity.findViewById(R.id.tv_verify);
        click(activity, R.id.tv_verify);
        // A disabled button means the countdown has started, which happens when the code is
        // requested.
        waitFor(() -> !verify.isEnabled());
    }

    private static void clickForToast(Activity activity, int id, String expected) {
        // Resets toasts first so one left from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        click(activity, id);
        waitForToast(expected);
    }

    private static void layout(RecyclerView rv) {
        // Measures and lays out at a fixed 1080 by 1920 pixels so the RecyclerView binds its
        // visible rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The bound row whose title/name reads `label`, or null (rows leaving in an animation are skipped). */
    private static View row(RecyclerView rv, String label) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (rv.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) {
                continue;
            }
            // Message rows carry list_item_msg_label and address rows carry tv_name, so one lookup
            // works for both lists.
            TextView title = child.findViewById(R.id.list_item_msg_label);
            if (title == null) {
                title = child.findViewById(R.id.tv_name);
            }
            if (title != null && title.getText().toString().equals(label)) {
                return child;
            }
        }
        return null;
    }

    private static String login(String phone, String password) {
        // Calls the API directly and blocks for the first response, returning its token.
        return api().login(RequestUtil.request(new LoginParam(phone, password))).toBlocking().first().data.token;
    }

    private static UserInfo userInfo() {
        return api().getUserInfo(RequestUtil.request(new TokenParam())).toBlocking().first().data;
    }

    private static List<MsgInfo> messages() {
        return api().getMsgList(RequestUtil.request(new TokenParam())).toBlocking().first().data;
    }

    private static List<AddressInfo> addresses() {
        // The address list comes inside a page object under data.list, while messages() reads data
        // itself.
        return api().getUserAddressList(RequestUtil.request(new TokenParam())).toBlocking().first().data.list;
    }
}
