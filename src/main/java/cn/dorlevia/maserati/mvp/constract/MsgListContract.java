/*
 * Declares three message calls. Listing yields a List of MsgInfo, deleting one by String id ends
 * in a callback that takes no arguments, and reading one by String id has a response that wraps a
 * single MsgInfo. Every Presenter method mirrors its Model call and returns a Subscription.
 */
package cn.dorlevia.maserati.mvp.constract;

import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.mvp.base.BaseModel;
import cn.dorlevia.maserati.mvp.base.BasePresenter;
import cn.dorlevia.maserati.mvp.base.BaseView;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface MsgListContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<List<MsgInfo>>> getMsgList();
        Observable<BaseResponse> delMsg(String msgId);
        Observable<BaseResponse<MsgInfo>> readMsg(String msgId);
    }

    interface View extends BaseView {
        void getMsgListSuccess(List<MsgInfo> msgInfoList);
        void delMsgSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getMsgList();
        Subscription delMsg(String msgId);
        Subscription readMsg(String msgId);
    }
}
