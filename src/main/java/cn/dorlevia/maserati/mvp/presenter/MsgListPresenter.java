/*
 * Presenter for a message list that turns model calls into view callbacks. The constructor asks
 * the application's base component to inject the model field. Each request method subscribes a
 * CommonObserver to the model's observable and returns the Subscription so the caller can cancel
 * it. attachView and detachView set and clear the shared view field that the callbacks report to.
 * Failures go to view.showError and successes go to the matching view method.
 */
package cn.dorlevia.maserati.mvp.presenter;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.mvp.base.CommonObserver;
import cn.dorlevia.maserati.mvp.constract.MsgListContract;
import cn.dorlevia.maserati.mvp.model.MsgListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MsgListPresenter implements MsgListContract.Presenter{
    /**
     * Null until attachView and again after detachView; callbacks read it when the response
     * arrives, not when the request starts.
     */
    MsgListContract.View view;
    @Inject
    MsgListModel model;

    @Inject
    public MsgListPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Subscription getMsgList() {
        // Neither callback checks view for null, so the view must stay attached until this request
        // finishes or the Subscription is unsubscribed.
        return model.getMsgList().subscribe(new CommonObserver<BaseResponse<
                List<MsgInfo>>>() {
            @Override
            protected void onFail(ApiException e) {
                view.showError(e.msg, e.code);
            }

            @Override
            protected void onSuccess(BaseResponse<List<MsgInfo>> data) {
                view.getMsgListSuccess(data.data);
            }
        });
    }

    @Override
    public Subscription readMsg(String msgId) {
        return model.readMsg(msgId).subscribe(new CommonObserver<BaseResponse<MsgInfo>>() {
            @Override
            protected void onFail(ApiException e) {
                if (view != null){
                    view.showError(e.msg,e.code);
                }
            }

            @Override
            protected void onSuccess(BaseResponse<MsgInfo> data) {

            }
        });
    }

    @Override
    public Subscription delMsg(String msgId) {
        return model.delMsg(msgId).subscribe(new CommonObserver<BaseResponse>() {
            @Override
            protected void onFail(ApiException e) {
                if (view != null){
                    view.showError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResponse data) {
                if (view != null){
                    view.delMsgSuccess();
                }
            }
        });
    }

    @Override
    public void attachView(MsgListContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
