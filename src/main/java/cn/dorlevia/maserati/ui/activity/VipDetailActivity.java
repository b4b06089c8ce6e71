/*
 * Detail screen whose title depends on an int type that start passes under requestKey.
 * afterViewBind reads it, using -1 when the extra is absent. getTitleText gives TYPE_BO and
 * TYPE_TOP their own titles. Every other value, including TYPE_ZUAN and -1, gets the third title.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.dorlevia.maserati.R;

public class VipDetailActivity extends BaseActivity {
    /**
     * These are compared only by value, both in getTitleText and in afterViewBind, so callers must
     * pass exactly one of them.
     */
    public static final int TYPE_TOP = 273;
    public static final int TYPE_BO = 546;
    public static final int TYPE_ZUAN = 819;

    private static String requestKey = "vip_req";
    private int vipType;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected String getTitleText() {
        return vipType == TYPE_BO ? "铂金会员" : vipType == TYPE_TOP ? "尊享会员" : "钻石会员";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // The -1 default matches none of the three constants, so a missing extra ends up on the
        // third title.
        vipType = getIntent().getIntExtra(requestKey, -1);
        if (vipType == TYPE_TOP) {

        } else if (vipType == TYPE_BO) {

        } else {

        }
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, VipDetailActivity.class);
        starter.putExtra(requestKey, type);
        context.startActivity(starter);
    }
}
