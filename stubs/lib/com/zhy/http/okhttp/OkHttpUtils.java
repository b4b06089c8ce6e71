// Stands in for zhy okhttputils' OkHttpUtils: holds the shared OkHttp client and starts GET requests.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient sClient;

    public static void initClient(OkHttpClient client) {
        sClient = client;
    }

    public static OkHttpClient getClient() {
        // Null until initClient runs, so requests fail before then; the library builds a default
        // client when none was given.
        return sClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
