/*
 * Defines the model, view and presenter roles for a new car detail screen that also books test
 * drives, requests verification codes by phone and lists stores. Each presenter method mirrors one
 * model call and returns its Subscription so the caller can unsubscribe. Each model result reaches
 * the view through its own success callback.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.NewCarInfoDetail;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface NewCarInfoDetailContract {
    interface Model extends BaseModel {
        /**
         * Takes the car id as a string, while the SecondCar detail contract takes it as a long.
         */
        Observable<BaseResponse<NewCarInfoDetail>> getNewCarInfoDetail(String
                                                                               carId);

        /**
         * Identifiers are passed as strings while getShopList takes the brand id as a long, so
         * callers convert at the boundary.
         */
        Observable<BaseResponse<String>> addTestDrive(String name, String
                phone, String
                                                        carId, String shopId, long date,
                                                      String time, int type, String smsCode);

        Observable<BaseResponse<String>> getVerifyCode(String phone);

        /**
         * The page comes first; the city code, brand id and store type follow as strings.
         */
        Observable<BaseResponse<StoreResponseInfo>> get4SList(int page,String cityCode,String
                brandId,String type);

        Observable<BaseResponse<StoreResponseInfo>> getShopList(String
                                                                        city,
                                                                long brandId);
    }

    interface View extends BaseView {
        void getNewCarInfoDetailSuccess(NewCarInfoDetail newCarInfoDetail);

        /**
         * Receives nothing, though the model's addTestDrive emits a string payload, so that string
         * does not reach the view through this callback.
         */
        void addTestDriveSuccess();

        void getVerifyCodeSuccess(String msg);

        /**
         * Carries a position that the model's get4SList response does not include, so the
         * presenter has to supply it.
         */
        void get4SListSuccess(List<StoreResponseInfo.StoreInfo> list, int position);

        void getShopListSuccess(List<StoreResponseInfo.StoreInfo> list);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getNewCarInfoDetail(String carId);

        Subscription addTestDrive(String name, String phone, String carId,
                                  String shopId, long date, String time, int type, String smsCode);

        /**
         * Named getVerify here but getVerifyCode on the model; both take only the phone.
         */
        Subscription getVerify(String phone);

        Subscription get4SList(int page,String cityCode,String brandId,String
                type);

        Subscription getShopList(String city, long brandId);
    }
}
