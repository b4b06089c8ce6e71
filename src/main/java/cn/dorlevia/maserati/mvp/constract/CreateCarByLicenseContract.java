package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for registering a car from a photo of its driving licence and its VIN.
 */
public interface CreateCarByLicenseContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> createCarByLicense(String imagePath, String vin);
    }

    interface View extends BaseView {
        void createCarByLicenseSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both values are plain Strings; this interface does no format check on them.
         */
        Subscription createCarByLicense(String imagePath, String vin);
    }


}
