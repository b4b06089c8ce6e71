/*
 * Binds AddCarActivity's views with ButterKnife. The constructor finds the VIN field and the
 * license image, stores them on the activity, and wires the license image and submit button to
 * shootDriverLicense and submit. The clickable views are also kept here so unbind can remove their
 * listeners. unbind clears everything and may run only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class AddCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddCarActivity target;

    private View shootDriverLicenseView;
    private View submitView;

    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This fails if the id is missing from the layout. The quoted text names the field in that
        // error.
        target.mNo = Utils.findRequiredViewAsType(source, R.id.add_car_no, "field 'mNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shoot_driver_license, "field 'mShootDriverLicense' and method 'shootDriverLicense'");
        target.mShootDriverLicense = Utils.castView(view, R.id.shoot_driver_license, "field 'mShootDriverLicense'", ImageView.class);
        shootDriverLicenseView = view;
        // Debounced listener, so rapid repeated taps run shootDriverLicense once instead of
        // starting several pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shootDriverLicense();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_car_submit, "method 'submit'");
        submitView = view;
        // Debounced like the image, so a double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        AddCarActivity target = this.target;
        // target is nulled first, so a second unbind throws here instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNo = null;
        target.mShootDriverLicense = null;

        shootDriverLicenseView.setOnClickListener(null);
        shootDriverLicenseView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base binding is undone last, after this class's own views.
        super.unbind();
    }
}
