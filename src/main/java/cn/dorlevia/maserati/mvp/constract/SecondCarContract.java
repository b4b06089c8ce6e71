package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Contract for the second car list filtered by brand id; the view receives the unwrapped list.
 */
public interface SecondCarContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<SecondCar>>> get2CarList(String brandId);
    }

    interface View extends BaseView {
        void get2CarListSuccess(List<SecondCar> cars);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription get2CarList(String brandId);
    }
}
