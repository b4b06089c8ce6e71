/*
 * Binds TryCarActivity's radio group and pager to views in a root, after
 * BaseActivity_ViewBinding's own bindings, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as the root.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class TryCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TryCarActivity target;

    @UiThread
    public TryCarActivity_ViewBinding(TryCarActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TryCarActivity_ViewBinding(TryCarActivity target, View source) {
        super(target, source);
        this.target = target;

        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TryCarActivity target = this.target;
        // A second unbind throws here, because the first one cleared target before setting the
        // activity's fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;


        target.group = null;
        target.viewPager = null;


        super.unbind();
    }
}
