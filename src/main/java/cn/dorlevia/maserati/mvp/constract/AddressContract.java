/*
 * Declares the address book. The Model has four calls, the View has one success callback for each,
 * and the Presenter, typed to that View, mirrors the Model's four methods with the same parameters
 * but returns a Subscription instead of an Observable. Only the list call carries data: it emits
 * an AddressListResponse, while the View receives a List of AddressInfo. Delete, set-default and
 * save answer with a bare BaseResponse and a callback that takes no arguments.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.AddressInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;
import cn.dorlevia.maserati.mvp.model.AddressListResponse;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface AddressContract {
    interface Model extends BaseModel{
        Observable<AddressListResponse> getUserAddressList();
        Observable<BaseResponse> delUserAddress(String addressId);
        Observable<BaseResponse> setUserAddressDefault(String addressId);
        /**
         * Every field travels as a String; a null id saves a new address.
         */
        Observable<BaseResponse> saveUserAddress(String id,String address,String name,String phone,String provinceName,String cityName,String areaName);
    }

    interface View extends BaseView{
        void getUserAddressListSuccess(List<AddressInfo> addressInfos);
        void delUserAddressSuccess();
        void setUserAddressDefaultSuccess();
        void saveUserAddressSuccess();
    }

    interface Presenter extends BasePresenter<View>{
        Subscription getUserAddressList();
        Subscription delUserAddress(String addressId);
        Subscription setUserAddressDefault(String addressId);
        Subscription saveUserAddress(String id,String address,String name,String phone,String provinceName,String cityName,String areaName);
    }
}
