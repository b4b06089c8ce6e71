/*
 * Presenter contract: attachView binds a view and detachView releases it.
 */
package cn.dorlevia.maserati.mvp.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
}
