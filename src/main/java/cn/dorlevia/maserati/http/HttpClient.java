/*
 * Downloads a file over HTTP and saves it to a given directory and file name. The static
 * initializer runs once when the class loads, so OkHttpUtils gets its client with 15-second
 * connect, read and write timeouts before the first download. downloadFile starts an asynchronous
 * GET whose FileCallBack writes the file. An anonymous subclass then passes each stage to the
 * optional HttpCallback: onBefore, progress, onResponse as onSuccess, onError as onFail, and
 * onAfter as onFinish. Every forward checks the callback for null, so passing null just downloads
 * with no notices.
 */
package cn.dorlevia.maserati.http;

import android.support.annotation.Nullable;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * @Description 用于从服务器获取数据
 */
public class HttpClient {

    static {
        //设置网络请求统一超时
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .build();
        // Installed into OkHttpUtils here, so the 15-second limits cover requests it builds after
        // this class loads.
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 下载文件
     *
     * @param url          数据的URL
     * @param destDir      保存的目录
     * @param destFileName 保存的名字
     */
    public static void downloadFile(String url, String destDir, String destFileName, @Nullable final HttpCallback<File> callback) {
        //对url进行校验
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // A URL that does not start with "http" makes no request; the caller gets onFail and
            // onFinish. A null url throws NullPointerException here.
            if (callback != null) {
                callback.onFail(new IllegalArgumentException("not a web URL: " + url));
                callback.onFinish();
            }
            return;
        }
        //发起异步请求
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(destDir, destFileName) {
            @Override
            public void onResponse(File response, int id) {
                handleSuccess(response, id);
            }

            @Override
            public void onBefore(Request request, int id) {
                if (callback != null) {
                    callback.onBefore(request, id);
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Keeps FileCallBack's own progress handling, then forwards the same progress,
                // total and id.
                super.inProgress(progress, total, id);
                if (callback != null) {
                    callback.inProgress(progress, total, id);
                }
            }

            // Not an override; onResponse delegates here so the saved file reaches onSuccess.
            public void handleSuccess(File file, int id) {
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFail(e);
                }
            }

            @Override
            public void onAfter(int id) {
                // Mapped to onFinish, the same closing notice the invalid-URL branch sends after
                // onFail.
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }
}
