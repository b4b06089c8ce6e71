// Stands in for umeng share's WXCallbackActivity: the base of the app's WeChat callback screen; with no WeChat it receives nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    /** Like the real one after it hands WeChat's answer to the share SDK, it closes at once. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
