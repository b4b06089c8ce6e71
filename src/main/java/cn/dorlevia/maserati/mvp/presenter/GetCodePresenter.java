/*
 * Requests a code for a phone number and reports the result to the attached view. getCode passes
 * phone and type to the model and subscribes. It returns the Subscription. A failure calls
 * view.showError with the message and code, and success passes the returned string to
 * view.getCodeSuccess. The private view field is set by attachView and cleared by detachView.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.GetCodeContract;
import cn.dorlevia.maserati.mvp.model.GetCodeModel;

import javax.inject.Inject;

import rx.Subscription;

public class GetCodePresenter implements GetCodeContract.Presenter {
    @Inject
    GetCodeModel model;
    private GetCodeContract.View view;

    @Inject
    public GetCodePresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getCode(String phone, String type) {
        return model.getCode(phone, type)
                .subscribe(new CommonObserver<BaseResponse<String>>() {
                    @Override
                    protected void onFail(ApiException e) {
                        // This showError takes the exception's message and code as separate values
                        // instead of the exception object itself.
                        view.showError(e.msg, e.code);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // The data string is forwarded without a null check, so the view may
                        // receive null.
                        view.getCodeSuccess(response.data);
                    }
                });
    }

    @Override
    public void attachView(GetCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


}
