/*
 * Adapts RxJava Subscriber callbacks to the ISubscriber hooks, converting every throwable into an
 * ApiException so subclasses handle one error type.
 */
package cn.dorlevia.maserati.mvp.base;

import android.support.annotation.NonNull;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Subscriber;

public abstract class BaseObserver<T extends BaseResponse> extends Subscriber<T> implements ISubscriber<T> {

    @Override
    public void onNext(@NonNull T t) {
        doOnNext(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Connection, socket timeout, timeout and unknown-host failures all map to code 103 with
        // one fixed message.
        if (e instanceof ConnectException ||
                e instanceof SocketTimeoutException ||
                e instanceof TimeoutException||
                e instanceof UnknownHostException) {
            doOnError(new ApiException("103", "网络错误"));
        } else if (e instanceof ApiException) {
            doOnError((ApiException) e);
        }else if (e instanceof NullPointerException) {
            // A NullPointerException becomes code 104 and any other throwable becomes code 102,
            // each with the exception text appended.
            doOnError(new ApiException("104", "error: "+e));
        } else {
            doOnError(new ApiException("102", "error："+e));
        }
    }

    @Override
    public void onCompleted() {
        doOnCompleted();
    }
}
