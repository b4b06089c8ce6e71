// Stands in for zhy okhttputils' RequestCall: runs a built request on the shared client and reports to a Callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        // This stub always uses id 0; okhttputils passes the id set on the request builder, which
        // is 0 unless set.
        final int id = 0;
        // This stub does not replace a null callback, so the first call on it fails; okhttputils
        // substitutes a do-nothing callback.
        MAIN.post(() -> callback.onBefore(request, id));
        final Call call = OkHttpUtils.getClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, c, e, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(callback, c, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final Callback callback, final Call call, final Exception e, final int id) {
        MAIN.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
