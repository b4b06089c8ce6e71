/*
 * Receives WeChat payment results through the OpenSDK: it shows a result layout, hands its intent
 * to an IWXAPI created with the app id, and gets the outcome in onResp. Success closes the
 * activity and posts an event on the default EventBus; an error or cancellation closes it and
 * shows a short toast.
 */
package cn.dorlevia.maserati.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.constants.GlobalConstants;
import cn.dorlevia.maserati.utils.ToastUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, GlobalConstants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent matches the one just handed to the SDK when the
        // activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled; any other response type, or an error code other than
        // 0, -1 and -2, leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                finish();
                EventBus.getDefault().post(new MessageEvent(32));
            }else if (resp.errCode == -1) {
                finish();
                ToastUtils.showShortMessage("微信支付错误");
            }else if (resp.errCode == -2) {
                finish();
                ToastUtils.showShortMessage("微信支付取消");
            }
        }
    }

}
