/*
 * Binds AddCarWithActivity's preview image and wires the manual-entry and travel-book buttons to
 * addByHand and addTravelBook through debounced listeners, so quick repeated taps fire once. The
 * two button views are kept in fields so unbind can clear their listeners. unbind nulls the
 * activity's field and this class's own references, and a second call throws.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class AddCarWithActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddCarWithActivity target;

    private View scanByHandView;
    private View addTravelBookView;

    @UiThread
    public AddCarWithActivity_ViewBinding(AddCarWithActivity target) {
        // Searches from the decor view, which covers the whole window's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarWithActivity_ViewBinding(final AddCarWithActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This fails if test_img is missing from the layout or is not an ImageView.
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'ivPreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_by_hand, "method 'addByHand'");
        scanByHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addByHand();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_travel_book, "method 'addTravelBook'");
        addTravelBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTravelBook();
            }
        });
    }

    @Override
    public void unbind() {
        AddCarWithActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else is cleared, so any repeat call is caught by the
        // check above.
        this.target = null;

        target.ivPreview = null;

        scanByHandView.setOnClickListener(null);
        scanByHandView = null;
        addTravelBookView.setOnClickListener(null);
        addTravelBookView = null;

        super.unbind();
    }
}
