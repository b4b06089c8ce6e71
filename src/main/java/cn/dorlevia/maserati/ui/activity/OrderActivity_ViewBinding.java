/*
 * Binds OrderActivity's views and click handlers to a view tree and later releases them. The
 * constructor looks up each required view by id and assigns the typed fields. It wires tv_submit,
 * tv_add, tv_sub and rl_address_container to submit, add, sub and toAddress through debouncing
 * listeners, and keeps the clicked views so unbind can detach their listeners. unbind clears the
 * fields and listeners and can run only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderActivity target;

  private View viewSubmit;

  private View viewAdd;

  private View viewSub;

  private View viewAddressContainer;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    // The base class's bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so the layout and the fields must stay in step.
    target.tvAddressOwner = Utils.findRequiredViewAsType(source, R.id.address_owner, "field 'tvAddressOwner'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddressDetail'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.account_group, "field 'group'", RadioGroup.class);
    // tv_submit is both the mPaySubmit field and the submit click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mPaySubmit' and method 'submit'");
    target.mPaySubmit = Utils.castView(view, R.id.tv_submit, "field 'mPaySubmit'", Button.class);
    viewSubmit = view;
    // A debouncing listener ignores further clicks until the main thread runs its next posted
    // task, which stops a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'add'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'sub'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sub();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_container, "method 'toAddress'");
    viewAddressContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAddress();
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second call throws, because the first call nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressOwner = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.ivGood = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvPriceTotal = null;
    target.group = null;
    target.mPaySubmit = null;

    // Removing the listeners means the retained views no longer point back at the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewAddressContainer.setOnClickListener(null);
    viewAddressContainer = null;

    super.unbind();
  }
}
