/*
 * On any broadcast it receives, creates a WeChat open SDK API object for the context and registers
 * the app id with it. The intent is never inspected, so every delivered action is handled the same
 * way.
 */
package cn.dorlevia.maserati.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dorlevia.maserati.constants.GlobalConstants;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(GlobalConstants.APP_ID);
    }
}
