package cn.dorlevia.maserati;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.param.RegisterParam;
import cn.dorlevia.maserati.utils.Preferences;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

    private static int users;

    /**
     * Each test is a fresh start of the app, but the sandbox keeps statics: ButterKnife lets one
     * click through per looper turn and re-enables clicks with a post that a finished test may
     * never run, and EventBus's default bus would still hold the screens of earlier tests.
     */
    @Before
    public void freshStatics() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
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
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but was " + intent,
                intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return launch(type, intent);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the last toast: ToastUtils shows it in its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_msg);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the last toast reads `expected`. */
    protected static void waitForToast(String expected) {
        waitFor(() -> expected.equals(toast()));
    }

    /** A new account on the stand-in, signed in as the app keeps a session. */
    protected static RegisterInfo signIn() {
        String phone = "139" + String.format("%08d", ++users + (System.nanoTime() % 1000000) * 100);
        RegisterInfo info = RetrofitUtils.getDefaultApi()
                .register(RequestUtil.request(new RegisterParam(phone, "secret1"))).toBlocking().first().data;
        Preferences.saveIsLogin(true);
        Preferences.saveToken(info.token);
        Preferences.savePhone(info.phone);
        Preferences.saveUserId(info.user_id);
        return info;
    }
}
