package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for registering a car from its plate number and VIN.
 */
public interface CreateCarByLicenseContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> createCarByLicense(String plateNumber, String vin);
    }

    interface View extends BaseView {
        void createCarByLicenseSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both values are plain Strings; this interface does no format check on them.
         */
        Subscription createCarByLicense(String plateNumber, String vin);
    }


}
