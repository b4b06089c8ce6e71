/*
 * Declares empty Model, View and Presenter interfaces, so it adds nothing beyond BaseModel,
 * BaseView and a BasePresenter bound to this View.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

public interface GetMaintenceLogContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
