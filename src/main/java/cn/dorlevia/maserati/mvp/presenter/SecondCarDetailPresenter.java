/*
 * Drives a car detail screen with three independent requests: loading one car's details by id,
 * requesting an SMS verification code for a phone number, and submitting a test drive booking.
 * Each request returns its own Subscription. Every failure reaches the view as the whole
 * ApiException, and every success passes on only the response's data. The model is injected
 * through the application's base component in the constructor. attachView must come first, because
 * the callbacks call the view without checking it.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.SecondCarDetailContract;
import cn.dorlevia.maserati.mvp.model.SecondCarDetailModel;

import javax.inject.Inject;

import rx.Subscription;

public class SecondCarDetailPresenter implements SecondCarDetailContract.Presenter {


    /**
     * Package-private. It is set by attachView and set to null by detachView.
     */
    SecondCarDetailContract.View view;

    @Inject
    SecondCarDetailModel model;

    @Inject
    public SecondCarDetailPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getSecondCarDetail(long id) {
        return model.getSecondCarDetail(id).subscribe(new CommonObserver<BaseResponse<SecondCar>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<SecondCar> secondCarBaseResponse) {
                view.getSecondCarDetailSuccess(secondCarBaseResponse.data);
            }
        });
    }

    @Override
    public Subscription getVerify(String phone) {
        return model.getVerifyCode(phone).subscribe(new CommonObserver<BaseResponse<String>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                view.getVerifyCodeSuccess(stringBaseResponse.data);
            }
        });
    }

    /**
     * All arguments are passed to the model in the same order; type is an int and time is
     * a String, as given.
     */
    @Override
    public Subscription addTestDrive(String customerName, String customerPhone, String carId, String shopId, long date, String time, int type, String smsCode) {
        // Its result goes to addTestDriveSuccess as the response's data string, and its failure
        // goes to the same showError as the other two requests.
        return model.addTestDrive(customerName,customerPhone,carId,shopId,date,time,type,smsCode).subscribe(new CommonObserver<BaseResponse<String>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e);
            }

            @Override
            protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                view.addTestDriveSuccess(stringBaseResponse.data);
            }
        });
    }

    @Override
    public void attachView(SecondCarDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
