/*
 * Loads the user's shop activity list through the injected zone model and passes the list, or an
 * ApiException, to the attached view. The returned Subscription lets the caller cancel the
 * request. Both callbacks check the view first, so a result that arrives after detachView is
 * dropped.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.ZoneContract;
import cn.dorlevia.maserati.mvp.model.ZoneInfo;
import cn.dorlevia.maserati.mvp.model.ZoneModel;

import javax.inject.Inject;

import rx.Subscription;

public class ZonePresenter implements ZoneContract.Presenter {

    @Inject
    ZoneModel model;

    ZoneContract.View view;

    @Inject
    public ZonePresenter() {
        // Requests field injection from the application component while the presenter is being
        // constructed.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getMyShopActivity() {
        return model.getMyShopActivity().subscribe(new CommonObserver<BaseResponse<ZoneInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                if (view != null) {
                    view.showError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResponse<ZoneInfo> zoneInfoBaseResponse) {
                if (view != null) {
                    // Only the list inside the response data reaches the view, not the whole
                    // ZoneInfo.
                    view.getZoneSuccess(zoneInfoBaseResponse.data.list);
                }
            }
        });
    }

    @Override
    public void attachView(ZoneContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
