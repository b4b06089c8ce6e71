/*
 * Shows one message's title and body and tells the server that the message has been read. start
 * puts the MsgInfo into the intent as a serializable extra. afterViewBind injects the presenter,
 * reads the extra back, fills the two text views and calls MsgListPresenter.readMsg with the
 * message id.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.MsgInfo;
import cn.dorlevia.maserati.mvp.presenter.MsgListPresenter;

import javax.inject.Inject;

/**
 * 消息详情
 * <p>
 */

public class MsgDetailActivity extends BaseActivity{
    @BindView(R.id.tv_msg_title)
    TextView mTitle;
    @BindView(R.id.tv_msg_content)
    TextView mContent;
    @Inject
    MsgListPresenter presenter;
    private MsgInfo msgInfo;
    private static final String EXTRA_MSG_REQ = "msg_req";
    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        MApplication.getInstance().getBaseComponent().inject(this);
        // The MsgInfo must arrive under EXTRA_MSG_REQ, as start puts it, because the lines below
        // read its fields directly.
        msgInfo = (MsgInfo) getIntent().getSerializableExtra(EXTRA_MSG_REQ);
        mTitle.setText(msgInfo.title);
        mContent.setText(msgInfo.info);
        // readMsg takes the id as text, so the number is joined with an empty string to convert
        // it.
        presenter.readMsg(msgInfo.id+"");
    }

    public static  void start(Context context, MsgInfo info){
        Intent starter = new Intent(context, MsgDetailActivity.class);
        starter.putExtra(EXTRA_MSG_REQ,info);
        context.startActivity(starter);
    }

    @Override
    protected String getTitleText() {
        return "消息详情";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_msg_detail;
    }
}
