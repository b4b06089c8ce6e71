/*
 * Creates a car from a license file and VIN: createCarByLicense subscribes to the model's request
 * and reports either success or the ApiException to the attached view. The view is set by
 * attachView and cleared by detachView. Both callbacks call it without a null check, so the view
 * must be attached whenever a result can arrive.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.CreateCarByLicenseContract;
import cn.dorlevia.maserati.mvp.model.CreateCarByLicenseModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 通过行车证创建车辆
 */
public class CreateCarByLicensePresenter implements CreateCarByLicenseContract.Presenter {
  CreateCarByLicenseContract.View view;
  @Inject
  CreateCarByLicenseModel model;

  @Inject
  public CreateCarByLicensePresenter() {
    MApplication.getInstance().getBaseComponent().inject(this);
  }

  @Override
  public Subscription createCarByLicense(String filepath, String vin) {
    // The subscription starts at once, and the returned handle lets the caller unsubscribe from
    // the pending request.
    return model.createCarByLicense(filepath, vin).subscribe(new CommonObserver<BaseResponse>() {
      @Override
      protected void onSuccess(BaseResponse bean) {
        view.createCarByLicenseSuccess();
      }

      @Override
      protected void onFail(ApiException e) {
        view.showError(e);
      }
    });
  }

  @Override
  public void attachView(CreateCarByLicenseContract.View mRootView) {
    this.view = mRootView;
  }

  @Override
  public void detachView() {
    view = null;
  }
}
