/*
 * Binds UseCouponActivity's QR image and hint text to views in a root, after
 * BaseActivity_ViewBinding's own bindings, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as the root.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class UseCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UseCouponActivity target;

    @UiThread
    public UseCouponActivity_ViewBinding(UseCouponActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public UseCouponActivity_ViewBinding(UseCouponActivity target, View source) {
        super(target, source);
        this.target = target;

        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        UseCouponActivity target = this.target;
        // A second unbind throws here, because the first call already cleared target and the
        // activity's view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;


        target.ivCode = null;
        target.tvHint = null;


        super.unbind();
    }
}
