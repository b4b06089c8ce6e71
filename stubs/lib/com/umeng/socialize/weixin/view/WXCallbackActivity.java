// Stands in for umeng share's WXCallbackActivity: the base of the app's WeChat callback screen; with no WeChat it receives nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
