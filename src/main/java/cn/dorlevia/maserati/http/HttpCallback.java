package cn.dorlevia.maserati.http;

import okhttp3.Request;

/**
 * @Description 网络请求回调
 */
public abstract class HttpCallback<T> {

    /**
     * 执行请求前的回调
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * 请求完成的回调
     */
    public void onFinish() {

    }

    /**
     * 请求成功回调
     *
     * @param t 服务器返回的实体类Bean对象
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败的回调
     */
    public abstract void onFail(Exception e);

    /**
     * 进度回调
     */
    public void inProgress(float progress, long total, int id) {

    }
}
