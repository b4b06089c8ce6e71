/*
 * Presenter for new-car details that relays five model requests to the attached view: the car's
 * details, a test-drive booking, a verification code, a shop search and a paged store list. The
 * constructor fills the model through the application's base component. Each method passes its
 * arguments unchanged to the model, subscribes a CommonObserver and returns the Subscription so
 * the caller can cancel it. Callbacks read the view field, set by attachView and cleared by
 * detachView, without checking it for null. The view must therefore stay attached until each
 * request ends.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.NewCarInfoDetailContract;
import cn.dorlevia.maserati.mvp.model.NewCarInfoDetailModel;

import javax.inject.Inject;

import rx.Subscription;

public class NewCarInfoDetailPresenter implements NewCarInfoDetailContract.Presenter {

    NewCarInfoDetailContract.View view;
    @Inject
    NewCarInfoDetailModel model;

    @Inject
    public NewCarInfoDetailPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getNewCarInfoDetail(String carId) {
        return model.getNewCarInfoDetail(carId).subscribe(new CommonObserver<BaseResponse<NewCarInfoDetail>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<NewCarInfoDetail> data) {
                view.getNewCarInfoDetailSuccess(data.data);
            }
        });
    }

    @Override
    public Subscription addTestDrive(String name, String phone, String carId, String shopId, long date, String time, int type, String smsCode) {
        // The String payload of a successful response is not passed on; the view only receives
        // addTestDriveSuccess.
        return model.addTestDrive(name,phone,carId,shopId,date,time,type,smsCode).subscribe(new CommonObserver<BaseResponse<String>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg,e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<String> data) {
                view.addTestDriveSuccess();
            }
        });
    }

    @Override
    public Subscription getVerify(String mobile) {
        return model.getVerifyCode(mobile).subscribe(new CommonObserver<BaseResponse<String>>() {
            @Override
            protected void onFail(ApiException e) {
                // Unlike the first two requests, failures here pass the whole ApiException rather
                // than its msg and code.
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<String> data) {
                view.getVerifyCodeSuccess(data.data);
            }
        });
    }

    @Override
    public Subscription getShopList(String keyword, long brandId) {
        return model.getShopList(keyword,brandId).subscribe(new CommonObserver<BaseResponse<StoreResponseInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<StoreResponseInfo> data) {
                // A response with no data or no all list reaches the view neither as success nor
                // as error, so the view hears nothing.
                if (data.data!=null&&data.data.all!=null) {
                    view.getShopListSuccess(data.data.all);
                }
            }
        });
    }

    @Override
    public Subscription get4SList(int page,String cityCode, String brandId, String type) {
        return model.get4SList(page,cityCode, brandId, type).subscribe(new CommonObserver<BaseResponse<StoreResponseInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<StoreResponseInfo> data) {
                // Only data and data.data are checked; the list may still be null when passed
                // along with the total.
                if (data!=null&&data.data!=null){
                    view.get4SListSuccess(data.data.list,data.data.total);
                }
            }
        });
    }

    @Override
    public void attachView(NewCarInfoDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
