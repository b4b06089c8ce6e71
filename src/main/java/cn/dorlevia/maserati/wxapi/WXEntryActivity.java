/*
 * Inherits all WeChat callback handling from the social SDK's WXCallbackActivity unchanged.
 */
package cn.dorlevia.maserati.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
