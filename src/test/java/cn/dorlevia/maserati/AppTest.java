package cn.dorlevia.maserati;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorlevia.maserati.api.ApiService;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.model.VehiclesInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.AddCarParam;
import cn.dorlevia.maserati.mvp.param.GetCodeParam;
import cn.dorlevia.maserati.mvp.param.RegisterParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.ObservableScrollView;
import cn.dorlevia.maserati.view.wheel.WheelView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs as MApplication under Robolectric, talking to the stand-in
 * server that the run listener started (api.host). Responses arrive on io threads and are posted to
 * the main looper, so waitFor runs the looper until the screen shows what the test waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApplication.class)
public abstract class AppTest {

    /**
     * These counters outlive each test in the sandbox, so phones and VINs made in one run differ
     * even when nanoTime repeats.
     */
    private static int users;
    private static int vins;

    /**
     * Each test is a fresh start of the app, but the sandbox keeps statics: ButterKnife lets one
     * click through per looper turn and re-enables clicks with a post that a finished test may
     * never run, and EventBus's default bus would still hold the screens of earlier tests.
     */
    @Before
    public void freshStatics() throws Exception {
        // Reflection on library internals: a rename of "enabled" or "defaultInstance" makes every
        // test fail here, with NoSuchFieldException.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the field null, the next EventBus.getDefault() builds a new bus, so subscribers of
        // earlier tests receive nothing.
        bus.set(null, null);
    }

    /**
     * Robolectric resets the main looper between tests, but a response, toast or pay result of this
     * test that is still on its way would be posted into the next test's looper and run while that
     * test's application is set up. So the test ends only once nothing it started is in flight and
     * the main looper has run all that was posted.
     */
    @After
    public void settle() {
        // Idling can start new work, such as a posted task that sends a request, so quiet is
        // checked before and after the looper runs; both checks must hold.
        waitFor(() -> {
            boolean quiet = quiet();
            shadowOf(Looper.getMainLooper()).idle();
            return quiet && quiet();
        });
    }

    /** No io work, no download and no thread of the app's own (toasts, pay) is running. */
    private static boolean quiet() {
        // The client is null until OkHttpUtils has been set up, and then there are no downloads to
        // wait for.
        Dispatcher downloads = OkHttpUtils.getClient() == null ? null : OkHttpUtils.getClient().dispatcher();
        if (TestMApplication.ioWork.get() > 0 || downloads != null && downloads.runningCallsCount() > 0) {
            return false;
        }
        try {
            // Threads are matched by the package of the Runnable they were started with; ended
            // threads have a null target and never count.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                Object runnable = THREAD_TARGET.get(thread);
                if (runnable != null && runnable.getClass().getName().startsWith("cn.dorlevia.maserati.")) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** The Runnable a thread was started with (null once it has ended). */
    private static final Field THREAD_TARGET = threadTarget();

    private static Field threadTarget() {
        try {
            // Private JDK field; on JDKs with strong encapsulation, setAccessible needs java.lang
            // opened to this code.
            Field target = Thread.class.getDeclaredField("target");
            target.setAccessible(true);
            return target;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Runs step and checks condition until it holds; waits a little whenever the main looper has nothing due. */
    private static void waitFor(BooleanSupplier condition, Runnable step) {
        // The 10 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Step runs before the first check, so even a condition that already holds gets one
            // step.
            step.run();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more after the deadline passes, before the assertion
            // fails.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Sleeps only when nothing is due on the main looper, so io threads get time to post;
            // while tasks remain, it loops again at once.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity `from` started last, launched as Android would launch it. */
    protected static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        return launch(type, next(from, type));
    }

    /** The intent `from` started last, which must be for `type`. */
    protected static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity consumes the intent: a second call returns the one started after
        // it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but was " + intent,
                intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** Launches MainActivity on the Mine tab and waits for its header (when signed in). */
    protected static MainActivity openMine() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab_mine);
        // Signed out, the header never shows a nickname, so there is nothing to wait for.
        if (Preferences.getIsLogin()) {
            waitFor(() -> text(main, R.id.mine_nickname).startsWith("昵称："));
        }
        return main;
    }

    /** The activity's fragment of this type. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types value into the field with this id. */
    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The same under a view, such as a dialog's form. */
    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** The first view under `view` that reads `text`, or null. */
    protected static View find(View view, String text) {
        // The whole text must match; the search is depth-first in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so that whatever the click posted has run before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the last toast: ToastUtils shows it in its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // ToastUtils' own view holds the text in tv_msg; a plain toast falls back to its shadow's
        // text.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_msg);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits until a toast reading `expected` shows. ToastUtils posts each toast from a thread of its
     * own, so two toasts of one tap ("提交试驾", then the refusal) may land in either order; the text
     * is checked after each main-looper task, not once the looper has run them all.
     */
    protected static void waitForToast(String expected) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        waitFor(() -> expected.equals(toast()), () -> {
            // When the looper is idle the step does nothing, and waitFor sleeps so the toast
            // threads can post.
            if (!looper.isIdle()) {
                looper.runOneTask();
            }
        });
    }

    /** Items in the list's adapter (0 before it has one). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list's row at position: the list scrolls to it, and the row is returned once laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Gives the scroll 100 ms of looper time; the row is bound only once layout has run, which
        // waitFor then awaits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Once every row of the list is laid out, scrolls the screen's scroll view to its top and then to
     * its end, as a finger would; load-more starts there.
     */
    protected static void scrollToBottom(ObservableScrollView scroll, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // All rows must be laid out as children, and the content taller than the scroll view, or
        // scrolling to the end would not move and load-more would never start.
        waitFor(() -> list.getChildCount() == count(list) && !scroll.isLayoutRequested()
                && scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // Scrolling to the top first makes the second scroll a real change, even when the view
        // already sits at its end.
        scroll.scrollTo(0, 0);
        // Content bottom 3000 px and view height 1200 px gives y 1800: the last pixel of the
        // content meets the view's bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the list down from its top (a pull only starts there): the spinner shows and the listener
     * the screen set runs, as SwipeRefreshLayout runs it.
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).scrollTo(0, 0);
        }
        // Private field of the support library, read so the screen's own listener runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing does not call the listener itself, so onRefresh is called directly after
        // it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The bottom picker shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the wheel of the open single-wheel picker to index and presses done. */
    protected static void pick(int index) {
        ViewGroup content = (ViewGroup) popup().getContentView();
        for (int i = 0; i < content.getChildCount(); i++) {
            // Every wheel directly under the content view gets the same index; wheels nested
            // deeper are left as they are.
            if (content.getChildAt(i) instanceof WheelView) {
                ((WheelView<?>) content.getChildAt(i)).setSelection(index);
            }
        }
        content.findViewById(R.id.bottom_popup_btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the app with this package name show as installed. */
    protected static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The app's API client, to set up and check data on the stand-in directly. */
    protected static ApiService api() {
        return RetrofitUtils.getDefaultApi();
    }

    /** A new account on the stand-in, signed in as the app keeps a session. */
    protected static RegisterInfo signIn() {
        // "139" plus 8 digits: users 3 and nanoTime % 1000000 = 123456 gives 12345603, so the
        // phone is 13912345603. The number stays 8 digits only while users is below 100.
        String phone = "139" + String.format("%08d", ++users + (System.nanoTime() % 1000000) * 100);
        RegisterInfo info = api().register(RequestUtil.request(new RegisterParam(phone, "secret1", code(phone)))).toBlocking().first().data;
        Preferences.saveIsLogin(true);
        Preferences.saveToken(info.token);
        Preferences.savePhone(info.phone);
        Preferences.saveUserId(info.user_id);
        return info;
    }

    /** The code that the stand-in sends to this phone, as the app asks for it. */
    protected static String code(String phone) {
        return api().getCode(RequestUtil.request(new GetCodeParam(phone, "signUp"))).toBlocking().first().data;
    }

    /** A VIN no test has added yet. */
    protected static String vin() {
        // "LZM" plus 14 digits is 17 characters: the value is below 10^13, so it is always
        // zero-padded. nanoTime % 10^11 = 42 and vins 7 give LZM00000000004207.
        return String.format("LZM%014d", System.nanoTime() % 100000000000L * 100 + ++vins % 100);
    }

    /** Adds a car for the signed-in user on the stand-in and returns its id. */
    protected static long addCar() {
        api().addVehicle(RequestUtil.request(new AddCarParam(vin()))).toBlocking().first();
        List<VehiclesInfo> cars = vehicles();
        // Takes the server's last listed car to be the one just added.
        return cars.get(cars.size() - 1).id;
    }

    /** The signed-in user's cars on the stand-in. */
    protected static List<VehiclesInfo> vehicles() {
        return api().getVehicles(RequestUtil.request(new TokenParam())).toBlocking().first().data;
    }
}
