/*
 * Connects CarDetailActivity's layout to its eight view fields and three click handlers, and later
 * disconnects them. The constructor finds each view by id in the source view and fails if one is
 * missing or has the wrong type. The plate view serves both as a field and as a click target.
 * unbind clears the fields, removes the listeners and then lets the base binding clean up; it can
 * succeed only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class CarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarDetailActivity target;

  private View viewNumber;

  private View viewDel;

  private View viewRecord;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    // The base binding runs first, so the views BaseActivity binds are in place before these.
    super(target, source);

    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.car_detail_logo, "field 'mLogo'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.car_detail_type, "field 'tvType'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.car_detail_vin, "field 'tvVin'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.car_detail_date, "field 'tvSaleDate'", TextView.class);
    // The plate view is looked up once and then cast, because it is both the tvNumber field and
    // the trigger for editNumber.
    view = Utils.findRequiredView(source, R.id.car_detail_no, "field 'tvNumber' and method 'editNumber'");
    target.tvNumber = Utils.castView(view, R.id.car_detail_no, "field 'tvNumber'", TextView.class);
    viewNumber = view;
    // Debouncing drops clicks that come in rapid succession, so one quick double tap opens one
    // input dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNumber();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.car_detail_limit, "field 'tvLeft'", TextView.class);
    target.tvdeadLine = Utils.findRequiredViewAsType(source, R.id.car_detail_deadline, "field 'tvdeadLine'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.car_detail_container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_detail_del, "method 'delCar'");
    viewDel = view;
    // delCar only shows a confirmation; the delete request is sent from its positive button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_record, "method 'maintRecord'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maintRecord();
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.tvType = null;
    target.tvVin = null;
    target.tvSaleDate = null;
    target.tvNumber = null;
    target.tvLeft = null;
    target.tvdeadLine = null;
    target.mContainer = null;

    // Clearing the listeners stops the views from referencing the activity through the anonymous
    // classes.
    viewNumber.setOnClickListener(null);
    viewNumber = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;

    // Base cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
