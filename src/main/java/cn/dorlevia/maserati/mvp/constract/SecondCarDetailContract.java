/*
 * Defines model, view and presenter roles for a SecondCar detail screen that also books test
 * drives and requests verification codes by phone.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

public interface SecondCarDetailContract {
    interface Model extends BaseModel {
        /**
         * The detail lookup takes the car id as a long, but addTestDrive takes it as a string, so
         * callers convert between them.
         */
        Observable<BaseResponse<SecondCar>> getSecondCarDetail(long carId);

        Observable<BaseResponse<String>> addTestDrive(String name,String
                phone,String carId,String shopId,long date,String time,int type,String smsCode);

        Observable<BaseResponse<String>> getVerifyCode(String phone);

    }

    interface View extends BaseView {
        void getSecondCarDetailSuccess(SecondCar secondCar);

        /**
         * Unlike the new car contract, this test drive callback receives the model's string
         * payload.
         */
        void addTestDriveSuccess(String result);

        void getVerifyCodeSuccess(String verifyCode);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription getSecondCarDetail(long carId);

        Subscription addTestDrive(String name, String phone, String carId,
                                  String shopId, long date, String time,int type,String smsCode);

        Subscription getVerify(String phone);

    }
}
