/*
 * Loads the home-screen banner list through IndexModel and passes it to the attached view.
 * getBannerList subscribes a CommonObserver and returns the Subscription. On success it forwards
 * the response data; on failure it reports a fixed message with an error code. The view field is
 * set by attachView and cleared by detachView, and the callbacks use whichever view is set when
 * they run.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MainBannerInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.IndexContract;
import cn.dorlevia.maserati.mvp.model.IndexModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class IndexPresenter implements IndexContract.Presenter {


    @Inject
    IndexModel model;

    private IndexContract.View view;

    @Inject
    public IndexPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public void attachView(IndexContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public Subscription getBannerList() {
        return model.getBannerList()
                .subscribe(new CommonObserver<BaseResponse<List<MainBannerInfo>>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception still produces an error report: the same message is
                        // sent with the literal code "111" in place of e.code.
                        if (e != null) {
                            view.showError("获取首页轮播图失败", e.code);
                        } else {
                            view.showError("获取首页轮播图失败", "111");
                        }

                    }

                    @Override
                    protected void onSuccess(BaseResponse<List<MainBannerInfo>> response) {
                        // Banner data is passed on through getBannerListSuccess, the view's
                        // callback name.
                        view.getBannerListSuccess(response.data);

                    }
                });
    }
}
