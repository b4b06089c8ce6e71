/*
 * Writes a crash log file to external storage when a thread dies from an uncaught exception, then
 * passes the exception to the handler that was the default when this one was constructed. Before
 * each write, expired entries in the crash directory are removed. Each log holds a timestamp,
 * device details and the stack trace. Write failures are only logged, so they don't stop the
 * hand-off.
 */
package cn.dorlevia.maserati.exception;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.constants.GlobalConstants;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 未被捕获的异常处理器，将异常交给默认的线程处理器处理
 */

public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;  //当前的线程的默认的处理器
    private MApplication application;  //系统的Application
    /**
     * Uses hyphens in the time part so the stamp, which is reused as the log file name, contains
     * no colons.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

    public MyUncaughtExceptionHandler(MApplication application) {
        this.application = application;
        // Captured at construction, so the chain reaches whichever handler was installed before
        // this one.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // Written before delegating because the delegated handler may end the process.
        saveCrashLog(ex);
        //交给默认的线程处理器去处理
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }

    private String formatStackTrace(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        try (PrintWriter printWriter = new PrintWriter(stringWriter)) {
            e.printStackTrace(printWriter);
            return stringWriter.toString();
        }
    }

    private void saveCrashLog(Throwable ex) {

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.e("CrashLog", "SD卡未挂载");
            return;
        }
        
        File file = new File(GlobalConstants.GLOBAL_CRASH_PATH);
        // A freshly created directory is empty, so cleanup only runs when the directory already
        // existed.
        if (!file.exists()) {
            boolean created = file.mkdirs();
            if (!created) {
                Log.e("CrashLog", "文件夹创建失败，filePath = " + GlobalConstants.GLOBAL_CRASH_PATH);
            }
        } else {
            //扫描文件，删除过期的日志文件
            deleteExpiredFiles(file);
        }

        String time = dateFormat.format(new Date());
        File logFile = new File(GlobalConstants.GLOBAL_CRASH_PATH + time + GlobalConstants.FILE_NAME_SUFFIX);
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(logFile)));
            printWriter.println(time);
            writeDeviceInfo(printWriter);
            printWriter.println();
            ex.printStackTrace(printWriter);
            printWriter.close();
        } catch (Exception e) {
            String msg = formatStackTrace(e);
            Log.e("CrashLog", "写入全局异常信息到文件中出错，msg = " + msg);
        }

    }

    private void deleteExpiredFiles(File file) {

        File[] files = file.listFiles();
        for (File currentFile : files) {
            currentFile = currentFile.getAbsoluteFile();
            // Age is measured from last modification: a file last changed eight days ago is
            // 691,200,000 ms old, which is above 604,800,000, so it is removed.
            if (System.currentTimeMillis() - currentFile.lastModified() > GlobalConstants.EXPIRE_DAY) {  //如果文件过期，删除掉
                if (currentFile.isDirectory()) {
                    // Expired entries inside are removed first because File.delete only removes
                    // empty directories; any newer files left inside keep the folder in place.
                    deleteExpiredFiles(currentFile);   //进入文件夹继续删
                    currentFile.delete();  //删除当前文件夹
                } else {
                    currentFile.delete();
                }
            }
        }
    }

    /**
     * Writes lines such as "OS Version:<release>_<SDK level>", then the vendor and the brand.
     */
    private void writeDeviceInfo(PrintWriter printWriter) {
        printWriter.print("OS Version:");
        printWriter.print(Build.VERSION.RELEASE);
        printWriter.print("_");
        printWriter.println(Build.VERSION.SDK_INT);
        printWriter.print("Vendor:");
        printWriter.println(Build.MANUFACTURER);
        printWriter.print("Brand:");
        printWriter.println(Build.BRAND);
    }


}
