/*
 * Menu screen with three tappable areas. Each one opens VipDetailActivity with one of its three
 * type constants. VipActivity_ViewBinding wires the clicks to the @OnClick methods, and
 * afterViewBind adds no setup of its own.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import cn.dorlevia.maserati.R;

public class VipActivity extends BaseActivity {


    @Override
    public int getLayoutRes() {
        return R.layout.activity_vip;
    }

    @Override
    protected String getTitleText() {
        return "会员";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {

    }

    @OnClick(R.id.vip_top)
    public void top() {
        // The constant passed here decides the detail screen's title. Only these three values are
        // told apart there.
        VipDetailActivity.start(this, VipDetailActivity.TYPE_TOP);
    }

    @OnClick(R.id.vip_bo)
    public void bo() {
        VipDetailActivity.start(this, VipDetailActivity.TYPE_BO);
    }

    @OnClick(R.id.vip_zuan)
    public void zuan() {
        VipDetailActivity.start(this, VipDetailActivity.TYPE_ZUAN);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, VipActivity.class);
        context.startActivity(starter);
    }
}
