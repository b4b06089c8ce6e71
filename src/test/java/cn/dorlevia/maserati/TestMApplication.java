package cn.dorlevia.maserati;

import com.facebook.soloader.SoLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * MApplication as Robolectric hosts it: the host has no native library folder for Fresco's
 * SoLoader to scan, so SoLoader runs in its test mode. RxJava's io scheduler runs on a pool that
 * counts its work, so that a test can wait until none is in flight (AppTest.settle); everything
 * else is MApplication's own.
 */
public class TestMApplication extends MApplication {

    /** The app's io work (RxUtils' subscribeOn), counted from being handed in until it has run. */
    static final AtomicInteger ioWork = new AtomicInteger();
    private static final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "test-io");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(task -> {
            // Counted before the pool gets the task and released in finally once it has run or
            // thrown, so zero means nothing is queued or running.
            ioWork.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioWork.decrementAndGet();
                }
            });
        }));
        // The hook and SoLoader test mode go first, so io work the app starts during its own
        // startup is already counted.
        super.onCreate();
    }
}
