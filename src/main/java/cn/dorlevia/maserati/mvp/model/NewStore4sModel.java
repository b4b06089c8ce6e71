/*
 * Requests one page of the store list as a StoreResponseInfo. The page number, city code, brand id
 * and type are packed into a _4SListParam, which RequestUtil.request wraps before the default
 * api's get4SList call. The result has RxUtils.io_main() applied.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.StoreResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.NewStore4sContract;

import javax.inject.Inject;

import rx.Observable;

public class NewStore4sModel implements NewStore4sContract.Model {
    @Inject
    public NewStore4sModel() {
        super();
        // Every instance asks the application's base component to inject into it, including
        // instances built by NewStore4sModel_Factory.
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<StoreResponseInfo>> get4SList(int page_num, String city_code, String brand_id, String type) {
        // The arguments reach _4SListParam in the same order this method receives them.
        return RetrofitUtils.getDefaultApi().get4SList(RequestUtil.request(new _4SListParam(page_num, city_code, brand_id, type)))
                .compose(RxUtils.io_main());
    }
}
