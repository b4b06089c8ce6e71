/*
 * Binds MyAccountActivity's radio group, amount input, pay button and balance text by id through
 * ButterKnife, and sends pay-button clicks to paySubmit. The pay button is looked up once and
 * serves both as the mPaySubmit field and as payView, which unbind uses to remove the listener.
 * unbind throws if it is called twice; otherwise it nulls the four fields, detaches the listener
 * and then lets the base binding unbind.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAccountActivity target;

  private View payView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.group = Utils.findRequiredViewAsType(source, R.id.account_group, "field 'group'", RadioGroup.class);
    target.mCharge = Utils.findRequiredViewAsType(source, R.id.account_input, "field 'mCharge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_pay, "field 'mPaySubmit' and method 'paySubmit'");
    // castView checks that the view found is a TextView, so account_pay may be a Button or any
    // other TextView subclass in the layout.
    target.mPaySubmit = Utils.castView(view, R.id.account_pay, "field 'mPaySubmit'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paySubmit();
      }
    });
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.mCharge = null;
    target.mPaySubmit = null;
    target.mAccountMoney = null;

    payView.setOnClickListener(null);
    payView = null;

    super.unbind();
  }
}
