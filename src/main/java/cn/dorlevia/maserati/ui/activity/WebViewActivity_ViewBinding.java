/*
 * Binds WebViewActivity's web view, error view and back button to views in a root, and clears them
 * on unbind. It implements Unbinder directly rather than extending BaseActivity_ViewBinding, so it
 * binds nothing from a parent class. Its back listener passes the clicked view on to back.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View backView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        // The layout's view must be a com.tencent.smtt.sdk.WebView, not android.webkit.WebView, or
        // the type check throws.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error, "field 'errorView'");
        backView = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // back receives the clicked view itself, unlike the no-argument handlers in the
                // other bindings.
                target.back(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;


        target.mWebView = null;
        target.errorView = null;


        backView.setOnClickListener(null);
        backView=null;

    }
}
