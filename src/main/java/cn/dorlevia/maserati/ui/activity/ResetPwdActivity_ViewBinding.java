/*
 * Wires the reset-password screen's views and clicks to a ResetPwdActivity. The constructor looks
 * up three EditText fields and a CountDownButton in the given root view and stores them on the
 * activity, then hooks the verify and reset views to its verify() and resetPwd() methods. The
 * superclass binding is set up first and torn down last. unbind() reverses everything and may run
 * only once per binding.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.CountDownButton;

public class ResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResetPwdActivity target;

    /**
     * Kept so unbind() can remove the click listener; the target's fields are nulled separately.
     */
    private View viewTvVerify;

    private View viewBtnReset;

    /**
     * Uses the window's decor view as the root, so every bound id must be somewhere in the
     * activity's content.
     */
    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // etPhone is filled from the view with id et_name; a missing or wrongly typed view makes
        // the lookup throw instead of leaving the field null.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'verify'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", CountDownButton.class);
        viewTvVerify = view;
        // The debouncing listener drops a second tap that comes before the first has been handled,
        // so a double tap does not run verify() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verify();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetPwd'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPwd();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPwdActivity target = this.target;
        // A second unbind() fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etVerifyCode = null;
        target.etNewPwd = null;
        target.tvVerify = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        viewTvVerify.setOnClickListener(null);
        viewTvVerify = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;

        super.unbind();
    }
}
