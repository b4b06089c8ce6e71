/*
 * Hooks that BaseObserver forwards to: each response, an error already converted to ApiException,
 * and completion.
 */
package cn.dorlevia.maserati.mvp.base;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;

public interface ISubscriber<T extends BaseResponse> {
    void doOnNext(T response);
    void doOnError(ApiException e);
    void doOnCompleted();
}
