/*
 * Gives every screen one setup order in onCreate: layout from getLayoutRes, ButterKnife binding,
 * the subclass hook afterViewBind, then the title text, so subclasses can rely on bound fields
 * inside the hook. The BaseView loading and error callbacks are implemented once here for all
 * screens, using the helper from DialogHelper.getInstance() and toasts. A subclass stores its
 * running request in mSubscription, and onDestroy cancels it if it is still active.
 */
package cn.dorlevia.maserati.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.mvp.base.BaseView;
import cn.dorlevia.maserati.utils.DialogHelper;
import cn.dorlevia.maserati.utils.ToastUtils;

import rx.Subscription;

/**
 * Base for activities: sets getLayoutRes(), binds views with ButterKnife, runs afterViewBind and
 * then shows getTitleText() in the title bar, and routes API errors to toasts or the login
 * screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Simple class name of the runtime subclass, set early in onCreate; null before that.
     */
    protected String TAG;
    /**
     * Holds only the latest request a subclass assigned; that one is the request onDestroy
     * unsubscribes.
     */
    protected Subscription mSubscription;
    protected DialogHelper mDialogHelper = DialogHelper.getInstance();
    /**
     * Filled by the view binding from R.id.title; onCreate checks it for null before setting the
     * text.
     */
    public TextView mTitleView;

    public abstract int getLayoutRes();

    protected String getTitleText() {
        return "";
    }

    protected void afterViewBind(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        setContentView(getLayoutRes());
        // Binding must follow setContentView so the views exist, and must precede afterViewBind,
        // which reads the bound fields.
        ButterKnife.bind(this);
        afterViewBind(savedInstanceState);
        // Set after afterViewBind, because some screens compute their title there.
        if (mTitleView != null) {
            mTitleView.setText(getTitleText());
        }
    }

    @Override
    protected void onDestroy() {
        // Skips the call when no request was stored or it has already finished.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void toast(String msg) {
        ToastUtils.showShortMessage(msg);
    }

    @Override
    public void showLoading() {
        mDialogHelper.showDimDialog(this);
    }

    @Override
    public void hideLoading() {
        mDialogHelper.dismissDialog();
    }

    @Override
    public void showError(ApiException e) {
        // The literal is compared with equals, so a null code takes the plain-toast branch; on
        // "101" a re-login note is appended and LoginActivity opens, while this screen stays in
        // the back stack.
        if ("101".equals(e.code)) {
            ToastUtils.showErrorShortMessage(e.msg + ",请重新登录");
            LoginActivity.start(this);
        } else {
            ToastUtils.showErrorShortMessage(e.msg);
        }
    }

    @Override
    public void showError(String message, String code) {
        // Same rule as the ApiException overload, for callers that hold message and code
        // separately.
        if ("101".equals(code)) {
            ToastUtils.showErrorShortMessage(message + ",请重新登录");
            LoginActivity.start(this);
        } else {
            ToastUtils.showErrorShortMessage(message);
        }
    }
}
