/*
 * Binds StoresActivity's search box and its back and clear buttons to views in a given root, after
 * the list bindings made by MListActivity_ViewBinding. The one-argument constructor uses the
 * window's decor view as the root. unbind undoes each step and can run only once per instance.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class StoresActivity_ViewBinding extends MListActivity_ViewBinding {
    private StoresActivity target;

    private View backView;
    private View clearView;
    @UiThread
    public StoresActivity_ViewBinding(StoresActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StoresActivity_ViewBinding(final StoresActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
        // text names the field in the message.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.stores_search, "field 'mSearch'", EditText.class);
        backView = Utils.findRequiredView(source, R.id.stores_back, "method 'backPage'");
        // The debouncing listener ignores a click that comes right after another one, so a fast
        // double tap calls backPage only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPage();
            }
        });
        clearView = Utils.findRequiredView(source, R.id.stores_clear, "method 'clearSearch'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearch();
            }
        });
    }
    @Override
    public void unbind() {
        StoresActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails here and never touches
        // views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;


        target.mSearch = null;

        // The anonymous listeners hold the final target. Removing them stops the views from
        // keeping the activity reachable after unbind.
        backView.setOnClickListener(null);
        backView=null;
        clearView.setOnClickListener(null);
        clearView=null;

        super.unbind();
    }
}
