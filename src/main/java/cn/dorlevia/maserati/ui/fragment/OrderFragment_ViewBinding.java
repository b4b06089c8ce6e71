/*
 * Binds OrderFragment's radio group on top of the parent binding's list views, and unbind clears
 * that field before the parent unbinds. A second unbind throws.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class OrderFragment_ViewBinding extends MListFragment_ViewBinding {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if order_group is missing from source or is not a RadioGroup.
        target.group = Utils.findRequiredViewAsType(source, R.id.order_group, "field 'group'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.group = null;

        super.unbind();
    }
}
