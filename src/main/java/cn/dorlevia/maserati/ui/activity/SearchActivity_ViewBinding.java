/*
 * Binds SearchActivity's search field and cancel button on top of the list-screen binding done by
 * the superclass. The EditText is stored on the activity, and cancel clicks call cancel().
 * unbind() clears the field and listener, then lets the superclass undo its own part, and throws
 * if run twice.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class SearchActivity_ViewBinding extends MListActivity_ViewBinding {
    private SearchActivity target;

    private View viewCancel;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The root is the window's decor view, so ids are found anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if et_search is missing or is not an EditText.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind() call fail at the check above.
        this.target = null;

        target.etSearch = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;

        super.unbind();
    }
}
