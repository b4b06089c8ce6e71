/*
 * A single Robolectric test checks app start. The launcher intent must resolve to StartActivity,
 * which finishes after its delay and opens MainActivity. The banner and news list on MainActivity
 * are then awaited until the server data fills them.
 */
package cn.dorlevia.maserati;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /** The launcher entry opens StartActivity, which goes on to the home tab filled from the server. */
    @Test
    public void launcherOpensHomeTabWithBannerAndNews() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = launch(StartActivity.class, launch);
        // The start screen's delay is run by advancing the main looper four seconds, not by
        // sleeping.
        shadowOf(start.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(start::isFinishing);

        MainActivity main = launchNext(start, MainActivity.class);
        BGABanner banner = main.findViewById(R.id.main_banner);
        RecyclerView news = main.findViewById(R.id.index_list);
        // The news adapter may still be null before the data arrives, so it is checked before its
        // items are counted.
        waitFor(() -> banner.getItemCount() > 0 && news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        assertTrue(news.getAdapter().getItemCount() > 0);
    }
}
