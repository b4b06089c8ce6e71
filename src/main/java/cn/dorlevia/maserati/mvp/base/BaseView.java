/*
 * View contract: toggle loading and show errors as an ApiException or message and code.
 */
package cn.dorlevia.maserati.mvp.base;

import cn.dorlevia.maserati.api.ApiException;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(ApiException error);

    void showError(String message, String code);
}
