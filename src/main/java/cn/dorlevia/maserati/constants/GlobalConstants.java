/*
 * Shared paths and numbers: three directories under the external storage root, computed once at
 * class load, plus crash-log file settings and thread-pool sizing.
 */
package cn.dorlevia.maserati.constants;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 全局定义的常量
 */
public class GlobalConstants {
    //保存拍照图片是地址
    public static final String SAVE_DIR = Environment.getExternalStorageDirectory().getPath() +
            File.separator + "carapp/record_image";
    //视频录制保存地址
    public static final String RECORD_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() +
            File.separator + "carapp/record_save_image";
    //崩溃信息保存位置
    public static final String GLOBAL_CRASH_PATH = Environment.getExternalStorageDirectory().getPath() +
            File.separator + "carapp/GlobalCrashInfo/";


    public static final String FILE_NAME_SUFFIX = ".log";
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, which still fits in int
     * arithmetic.
     */
    public static final long EXPIRE_DAY = 7 * 24 * 60 * 60 * 1000; //一周保存有效期
    public static final long LOWEST_MEMORY_SIZE = 500; //最低保存空间

    /**
     * Three times the available processors, for example 12 on a four-processor device.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors() * 3;
    public static final int KEEP_ALIVE_TIME = 1;
    public static TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";
}
