/*
 * Routes results to onSuccess or onFail and calls onFinish after each callback, so onFinish runs
 * once after each item and again on completion.
 */
package cn.dorlevia.maserati.mvp.base;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;

public abstract class CommonObserver<T extends BaseResponse> extends BaseObserver<T> {

    protected void onFinish() {
    }

    @Override
    public void doOnError(ApiException t) {
        // A null error skips onFail but still reaches onFinish.
        if (t != null) {
            onFail(t);
        }
        onFinish();
    }

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
        onFinish();
    }

    @Override
    public void doOnCompleted() {
        onFinish();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(ApiException error);
}
