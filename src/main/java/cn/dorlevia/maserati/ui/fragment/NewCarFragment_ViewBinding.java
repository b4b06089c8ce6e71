/*
 * Binds NewCarFragment's brand selector after the parent binding has handled the inherited list
 * views. The constructor finds tv_select_brand, stores it in mSelectedBrand and routes its clicks
 * to selectBrand. unbind releases these before calling the parent, and it can run only once.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class NewCarFragment_ViewBinding extends MListFragment_ViewBinding {
    private NewCarFragment target;

    private View selectBrandView;

    @UiThread
    public NewCarFragment_ViewBinding(final NewCarFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if source has no such id. The message names the field and method
        // that need the view.
        View view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'mSelectedBrand' and method 'selectBrand'");
        target.mSelectedBrand = Utils.castView(view, R.id.tv_select_brand, "field 'mSelectedBrand'", TextView.class);
        selectBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBrand();
            }
        });
    }

    @Override
    public void unbind() {
        NewCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectedBrand = null;

        // Removing the listener drops the click handler's hold on the fragment once bindings are
        // cleared.
        selectBrandView.setOnClickListener(null);
        selectBrandView = null;

        super.unbind();
    }
}
