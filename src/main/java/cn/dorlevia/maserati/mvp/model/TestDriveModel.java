/*
 * Fetches the test-drive list as a TestDriveResponseInfo. The request carries only a no-argument
 * TokenParam wrapped by RequestUtil.request, and the result has RxUtils.io_main() applied. The
 * constructor asks the application's base component to inject into each new instance.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.TestDriveResponseInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.MyTestDriveContract;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import javax.inject.Inject;

import rx.Observable;

public class TestDriveModel implements MyTestDriveContract.Model {
    @Inject
    public TestDriveModel() {
        super();
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<TestDriveResponseInfo>> getMyTestDrive() {
        return RetrofitUtils.getDefaultApi().getMyTestDriveList(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }
}
