/*
 * Connects BuyReserveActivity's layout to its two text fields and its charge and pay click
 * handlers, and later disconnects them. The constructor looks up each view by id in the source
 * view and routes clicks to target.charge() or target.pay(). unbind reverses every step and can
 * succeed only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class BuyReserveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyReserveActivity target;

  private View viewToCharge;

  private View viewToPay;

  @UiThread
  public BuyReserveActivity_ViewBinding(BuyReserveActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyReserveActivity_ViewBinding(final BuyReserveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_charge, "method 'charge'");
    viewToCharge = view;
    // The debouncing listener drops clicks that come in rapid succession, so a quick double tap
    // calls charge() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "method 'pay'");
    viewToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    BuyReserveActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMoney = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // classes.
    viewToCharge.setOnClickListener(null);
    viewToCharge = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;

    super.unbind();
  }
}
