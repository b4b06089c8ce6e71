/*
 * Hooks clicks on the scan_by_hand view to ScanActivity.scanByHand after the base binding is set
 * up, and removes that listener in unbind(), which may be called only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScanActivity target;

    private View viewScanByHand;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // Looks views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if scan_by_hand is missing, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.scan_by_hand, "method 'scanByHand'");
        viewScanByHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanByHand();
            }
        });
    }

    @Override
    public void unbind() {
        // No target fields need clearing here, since only a click listener was bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewScanByHand.setOnClickListener(null);
        viewScanByHand = null;

        super.unbind();
    }
}
