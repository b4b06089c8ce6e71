/*
 * Adds one click binding for CarsListActivity on top of the list-view bindings made by the
 * superclass constructor: tapping tv_add_vehicle calls activity.addVehicle(). unbind clears that
 * listener and then lets the superclass clear its own bindings. A second unbind finds activity
 * null and throws.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class CarsListActivity_ViewBinding extends MListActivity_ViewBinding {
  private CarsListActivity activity;

  private View addVehicleView;

  @UiThread
  public CarsListActivity_ViewBinding(CarsListActivity activity) {
    // Without an explicit root view, views are looked up under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarsListActivity_ViewBinding(final CarsListActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    View view;
    // findRequiredView throws if the layout has no tv_add_vehicle; the description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_add_vehicle, "method 'addVehicle'");
    addVehicleView = view;
    // The debouncing listener drops rapid repeat taps, so addVehicle is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addVehicle();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // The listener captures the activity, so clearing it keeps the view from holding the activity.
    addVehicleView.setOnClickListener(null);
    addVehicleView = null;

    super.unbind();
  }
}
