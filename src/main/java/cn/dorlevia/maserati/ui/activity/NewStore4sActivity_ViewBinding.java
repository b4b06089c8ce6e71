/*
 * Binds NewStore4sActivity's tab group and its brand and city selector labels, and wires the two
 * labels' clicks to selectBrand() and selectCity(). The superclass binding runs first, for the
 * inherited list views. Each lookup throws if its id is missing or the view has the wrong type.
 * view2 and view3 keep the clickable views so that unbind() can clear their listeners along with
 * the activity fields. unbind() is allowed only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class NewStore4sActivity_ViewBinding extends MListActivity_ViewBinding {
    private NewStore4sActivity target;

    @UiThread
    public NewStore4sActivity_ViewBinding(NewStore4sActivity target) {
        // Uses the decor view, so the lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewStore4sActivity_ViewBinding(NewStore4sActivity target, View source) {
        super(target, source);
        this.target = target;

        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        View view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'mSelectedBrand' and method 'selectBrand'");
        target.mSelectedBrand = Utils.castView(view, R.id.tv_select_brand, "field 'mSelectedBrand'", TextView.class);
        view2 = view;
        // A second click that arrives before the first has been handled is dropped, so a double
        // tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBrand();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mSelectedCity' and method 'selectCity'");
        target.mSelectedCity = Utils.castView(view, R.id.tv_select_city, "field 'mSelectedCity'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCity();
            }
        });
    }

    @Override
    public void unbind() {
        NewStore4sActivity target = this.target;
        // A second call to unbind() fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.group = null;
        target.mSelectedBrand = null;
        target.mSelectedCity = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;

        super.unbind();
    }

    private View view2;
    private View view3;
}
