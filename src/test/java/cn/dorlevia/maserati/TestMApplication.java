package cn.dorlevia.maserati;

import com.facebook.soloader.SoLoader;

/**
 * MApplication as Robolectric hosts it: the host has no native library folder for Fresco's
 * SoLoader to scan, so SoLoader runs in its test mode; everything else is MApplication's own.
 */
public class TestMApplication extends MApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
