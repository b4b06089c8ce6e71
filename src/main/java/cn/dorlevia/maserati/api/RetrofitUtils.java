/*
 * Builds one lazily created Retrofit ApiService over OkHttp, with timeouts, basic logging,
 * connection retry, a Gson converter and an RxJava call adapter. The private constructor sets up
 * the shared client builder and Gson, then calls switchToRelease, which stores the service in a
 * static field. Both getDefaultApi and getInstance create the single instance on first use, so the
 * service exists before either one returns.
 */
package cn.dorlevia.maserati.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit的封装
 */

public class RetrofitUtils {
    /**
     * Applied separately to connect, read and write, so each phase may take up to 30 seconds.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;
    private static volatile RetrofitUtils instance;
    /**
     * Static and replaced on every switchToRelease call, so getDefaultApi returns whichever
     * service was stored last.
     */
    private static ApiService apiService;
    private Gson gson;
    private OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private RetrofitUtils() {
        //设置超时(这里默认给的30秒，实际使用中可以根据具体情况来定)
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        //开启log（只记请求行和响应码，不记内容，密码和令牌不进日志）
        clientBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        //失败后自动重连
        clientBuilder.retryOnConnectionFailure(true);

        // gson
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();

        // Runs last because the converter factory needs gson and the client needs the settings
        // above.
        switchToRelease();
    }

    public void switchToRelease() {
        // Each call builds a fresh OkHttpClient from the shared builder, while ApiService
        // references obtained earlier keep their old client.
        apiService =
                new Retrofit.Builder()
                        .addConverterFactory(ResponseConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(clientBuilder.build())
                        .baseUrl(UrlConfig.BASE_URL)//获取地址
                        .build()
                        .create(ApiService.class);
    }

    /**
     * 延迟加载
     */
    public static ApiService getDefaultApi() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return apiService;
    }

    /**
     * 延迟加载
     */
    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }
}
