/*
 * Starts the app as a home-screen tap would and records the first screen a user sees. The launcher
 * intent opens StartActivity, and four seconds of looper time let it start MainActivity, which
 * launchNext then launches with that intent. Once the banner and the news list hold items, the
 * visible text is printed depth-first and the decor view is drawn into a bitmap that is saved as a
 * PNG.
 */
package cn.dorlevia.maserati;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host part (README): launches the app from its launcher entry against the
 * stand-in server, runs it until the home tab is filled, prints what the screen shows and writes
 * target/screenshot-home.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity start = launch(StartActivity.class, intent);
        // idleFor advances the paused main looper's clock and runs whatever falls due; launchNext
        // then fails unless what ran started MainActivity.
        shadowOf(start.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity main = launchNext(start, MainActivity.class);
        BGABanner banner = main.findViewById(R.id.main_banner);
        RecyclerView news = main.findViewById(R.id.index_list);
        waitFor(() -> banner.getItemCount() > 0 && news.getAdapter().getItemCount() > 0);
        // Two more seconds of looper time run the posts scheduled after the data arrived, before
        // the screen is dumped.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("=== " + main.getClass().getSimpleName() + " (server " + System.getProperty("api.host") + ")");
        System.out.println("banner: " + banner.getItemCount() + " images");
        print(main.getWindow().getDecorView(), "");
        View root = main.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // yields a 1×1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshot-home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // isShown also needs every ancestor to be visible, so a hidden branch prints nothing;
        // empty TextViews are skipped below.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
