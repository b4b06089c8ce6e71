/*
 * Serializes any object to JSON with Gson, logs the body, and wraps it as a UTF-8 JSON OkHttp
 * request body.
 */
package cn.dorlevia.maserati.mvp.base;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtil {

    public static RequestBody request(Object data) {
        String body = new Gson().toJson(data);
        LogUtils.d("request ==>" + body);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }
}
