// Stands in for umeng share's SHARE_MEDIA: the share platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only these three; umeng's enum lists many more platforms.
     */
    SINA, WEIXIN, WEIXIN_CIRCLE
}
