/*
 * Loads a list of MsgInfo and acts on single messages by id. readMsg returns one MsgInfo from the
 * readMsg endpoint, and delMsg calls delMsg and returns a raw BaseResponse. The list call sends a
 * TokenParam and the per-message calls send an IdTokenParam; all pass through RequestUtil.request
 * and io_main.
 */
package cn.dorlevia.maserati.mvp.model;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.api.BaseResponse;
import cn.dorlevia.maserati.api.RetrofitUtils;
import cn.dorlevia.maserati.api.RxUtils;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.mvp.base.RequestUtil;
import cn.dorlevia.maserati.mvp.constract.MsgListContract;
import cn.dorlevia.maserati.mvp.param.IdTokenParam;
import cn.dorlevia.maserati.mvp.param.TokenParam;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MsgListModel implements MsgListContract.Model {

    @Inject
    public MsgListModel() {
        MApplication.getInstance().getBaseComponent().inject(this);
    }

    @Override
    public Observable<BaseResponse<List<MsgInfo>>> getMsgList() {
        // TokenParam takes no arguments, so the list call has no inputs from the caller.
        return RetrofitUtils.getDefaultApi()
                .getMsgList(RequestUtil.request(new TokenParam()))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse<MsgInfo>> readMsg(String id) {
        // readMsg and delMsg send the same IdTokenParam; only the endpoint and the response type
        // differ.
        return RetrofitUtils.getDefaultApi()
                .readMsg(RequestUtil.request(new IdTokenParam(id)))
                .compose(RxUtils.io_main());
    }

    @Override
    public Observable<BaseResponse> delMsg(String id) {
        return RetrofitUtils.getDefaultApi()
                .delMsg(RequestUtil.request(new IdTokenParam(id)))
                .compose(RxUtils.io_main());
    }
}
