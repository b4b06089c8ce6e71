/*
 * Binds the 4S store detail screen's views to NewStore4SDetailActivity fields and routes three of
 * their clicks to locate(), phone() and appoint(). The superclass binding runs first, for the
 * inherited list views. Each lookup finds its view by id in source. A missing view, or one of the
 * wrong type, makes the Butter Knife lookup throw, with the quoted field description in its
 * message. The three clickable views are also kept in view2 to view4 so that unbind() can remove
 * their listeners, and unbind() may run only once per binding.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebView;

/**
 * @description 4S店详情页面ViewBinding
 */

public class NewStore4SDetailActivity_ViewBinding extends MListActivity_ViewBinding {
    private NewStore4SDetailActivity target;

    @UiThread
    public NewStore4SDetailActivity_ViewBinding(NewStore4SDetailActivity target) {
        // Binding to the window's decor view lets the lookups reach any view in the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewStore4SDetailActivity_ViewBinding(NewStore4SDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mLogo = Utils.findRequiredViewAsType(source, R.id.store4s_logo, "field 'mLogo'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.store4s_title, "field 'mTitle'", TextView.class);
        // mLocate is first looked up as a plain View because the same view also gets a click
        // listener; castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.store4s_locate, "field 'mLocate' and method 'locate'");
        target.mLocate = Utils.castView(view, R.id.store4s_locate, "field 'mLocate'", TextView.class);
        view2 = view;
        // A click that arrives before an earlier click has been handled is dropped, so one double
        // tap does not run locate() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locate();
            }
        });
        view = Utils.findRequiredView(source, R.id.store4s_phone, "field 'mPhone' and method 'phone'");
        target.mPhone = Utils.castView(view, R.id.store4s_phone, "field 'mPhone'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phone();
            }
        });
        view = Utils.findRequiredView(source, R.id.store4s_appoint, "field 'mSubmit' and method 'appoint'");
        target.mSubmit = Utils.castView(view, R.id.store4s_appoint, "field 'mSubmit'", Button.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.appoint();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.detail_4s, "field 'webView'", WebView.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        NewStore4SDetailActivity target = this.target;
        // A second unbind() on the same binding fails here and does not go on to clear fields
        // again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mTitle = null;
        target.mLocate = null;
        target.mPhone = null;
        target.mSubmit = null;
        target.webView = null;
        target.mGroup = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the activity can
        // be collected after unbinding.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;

        // Runs last, so the superclass clears its inherited bindings after this level's.
        super.unbind();
    }

    private View view2;
    private View view3;
    private View view4;
}
