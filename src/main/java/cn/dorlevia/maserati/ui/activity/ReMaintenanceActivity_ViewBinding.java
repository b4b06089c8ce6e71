/*
 * Binds seven ReMaintenanceActivity view fields and four click handlers. The constructor runs the
 * base binding and looks up each view, casting it to its field type. For the date, content, time
 * and submit views it keeps a reference and installs a listener that calls date, selectContent,
 * selectTime or appoint. unbind reverses this: it sets the fields to null, removes the four
 * listeners and drops the references, then calls the base unbind. A view that is missing from the
 * layout or of the wrong type makes binding fail at once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class ReMaintenanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReMaintenanceActivity target;

  private View viewReserveDate;

  private View viewReserveContentSelect;

  private View viewReserveTimeSelect;

  private View viewReserveSubmit;

  @UiThread
  public ReMaintenanceActivity_ViewBinding(ReMaintenanceActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReMaintenanceActivity_ViewBinding(final ReMaintenanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCar = Utils.findRequiredViewAsType(source, R.id.reserve_car, "field 'mCar'", TextView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.reserve_store, "field 'mStore'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.reserve_date, "field 'mDate' and method 'date'");
    target.mDate = Utils.castView(view, R.id.reserve_date, "field 'mDate'", TextView.class);
    viewReserveDate = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a double tap opens the date picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.date();
      }
    });
    // mCheck is only bound; it has no click handler.
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.reserve_check, "field 'mCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reserve_content_select, "field 'mContentSelect' and method 'selectContent'");
    target.mContentSelect = Utils.castView(view, R.id.reserve_content_select, "field 'mContentSelect'", TextView.class);
    viewReserveContentSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_time_select, "field 'mTime' and method 'selectTime'");
    target.mTime = Utils.castView(view, R.id.reserve_time_select, "field 'mTime'", TextView.class);
    viewReserveTimeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_submit, "field 'mButton' and method 'appoint'");
    target.mButton = Utils.castView(view, R.id.reserve_submit, "field 'mButton'", Button.class);
    viewReserveSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appoint();
      }
    });
  }

  @Override
  public void unbind() {
    ReMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw instead of repeating the teardown.
    this.target = null;

    target.mCar = null;
    target.mStore = null;
    target.mDate = null;
    target.mCheck = null;
    target.mContentSelect = null;
    target.mTime = null;
    target.mButton = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    viewReserveDate.setOnClickListener(null);
    viewReserveDate = null;
    viewReserveContentSelect.setOnClickListener(null);
    viewReserveContentSelect = null;
    viewReserveTimeSelect.setOnClickListener(null);
    viewReserveTimeSelect = null;
    viewReserveSubmit.setOnClickListener(null);
    viewReserveSubmit = null;

    super.unbind();
  }
}
