/*
 * Wires VipActivity's three tappable areas to its top, bo and zuan methods, on top of
 * BaseActivity_ViewBinding's bindings. No fields on the activity are set. The views are kept here
 * only so unbind can detach their listeners.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VipActivity target;

    private View topView;
    private View boView;
    private View zuanView;

    @UiThread
    public VipActivity_ViewBinding(VipActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the layout lacks this id, with the quoted method name in the
        // message.
        topView = Utils.findRequiredView(source, R.id.vip_top, "method 'top'");
        // The debouncing listener ignores a click that follows right after another, so a double
        // tap opens the detail screen once.
        topView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.top();
            }
        });
        boView = Utils.findRequiredView(source, R.id.vip_bo, "method 'bo'");
        boView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bo();
            }
        });
        zuanView = Utils.findRequiredView(source, R.id.vip_zuan, "method 'zuan'");
        zuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zuan();
            }
        });
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // target is cleared by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;



        // Each listener captures the activity, so removing it lets the views stop referring to the
        // activity.
        topView.setOnClickListener(null);
        topView=null;
        boView.setOnClickListener(null);
        boView=null;
        zuanView.setOnClickListener(null);
        zuanView=null;

        super.unbind();
    }
}
