/*
 * Finds the register screen's views under a root view, stores them in the activity's fields and
 * attaches four click listeners that call the activity's handlers; unbind undoes all of this. The
 * superclass binding handles whatever BaseActivity declares. Each required lookup throws if the
 * view is missing or has the wrong type, and the quoted description names the field or method that
 * needed it.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.CountDownButton;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  private View verifyView;

  private View protocolView;

  private View registerView;

  private View checkProtocolView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", CheckBox.class);
    // tv_verify is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'verify'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", CountDownButton.class);
    verifyView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'protocol'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.protocol();
      }
    });
    // The register button and the agreement row have no fields on the activity, so only their
    // views are kept here, for removing listeners in unbind.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_protocol, "method 'check'");
    checkProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.check();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.etPwd = null;
    target.ivCheck = null;
    target.tvVerify = null;
    target.tvProtocol = null;

    // Removing the listeners drops the anonymous classes that hold the activity, then the view
    // references are cleared.
    verifyView.setOnClickListener(null);
    verifyView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    checkProtocolView.setOnClickListener(null);
    checkProtocolView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
