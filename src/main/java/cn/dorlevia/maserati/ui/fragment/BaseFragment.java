/*
 * Supplies shared fragment plumbing: argument bundles, layout inflation with ButterKnife binding,
 * a first-open hook, activity launch helpers, logging, and the loading and error handlers of
 * BaseView. Subclasses return a layout from getLayoutRes and do their setup in afterViewBind,
 * which onCreateView calls after binding and before onFirstOpen. TAG is set from the runtime class
 * name in onCreateView and is both the log tag and the prefix of the first-open preference key, so
 * logging before onCreateView runs uses a null tag.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.mvp.base.BaseView;
import cn.dorlevia.maserati.ui.activity.LoginActivity;
import cn.dorlevia.maserati.utils.DialogHelper;
import cn.dorlevia.maserati.utils.MyLog;
import cn.dorlevia.maserati.utils.MyUtils;
import cn.dorlevia.maserati.utils.ToastUtils;

import java.io.Serializable;

import rx.Subscription;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * True only when this instance's onCreateView found the preference unset; nothing sets it back
     * to false.
     */
    private boolean firstOpen;
    protected String TAG;
    /**
     * Created lazily by bindArgument and handed to setArguments once; later puts write into that
     * same bundle.
     */
    private Bundle argumentBundle;
    protected Subscription mSubscription;
    protected DialogHelper mDialogHelper = DialogHelper.getInstance();

    public void putArgument(String key, int value) {
        bindArgument();
        argumentBundle.putInt(key, value);
    }

    public void putArgument(String key, long value) {
        bindArgument();
        argumentBundle.putLong(key, value);
    }

    public void putArgument(String key, String value) {
        bindArgument();
        argumentBundle.putString(key, value);
    }

    public void putArgument(String key, Serializable value) {
        bindArgument();
        argumentBundle.putSerializable(key, value);
    }

    /**
     * Each putArgument overload calls this first; a later call keeps the existing bundle, so
     * earlier keys survive.
     */
    public void bindArgument() {
        if (argumentBundle == null) {
            argumentBundle = new Bundle();
            setArguments(argumentBundle);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment returns null here unless it was given a layout, so the usual path
        // inflates getLayoutRes; a layout id of 0 returns null before binding, and then neither
        // afterViewBind nor onFirstOpen runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            int layoutId = getLayoutRes();
            if (layoutId == 0) {
                return null;
            }
            view = inflater.inflate(layoutId, container, false);
        }
        TAG = this.getClass().getSimpleName();
        ButterKnife.bind(this, view);
        // The flag is stored per class name, e.g. key "FavFragment@FirstOpen": it defaults to true
        // and is saved as false at once, so onFirstOpen fires on the first view creation for that
        // class only, across instances and launches.
        if (MyUtils.getPreferences().getBoolean(TAG + "@FirstOpen", true)) {
            MyUtils.savePreferences(TAG + "@FirstOpen", false);
            firstOpen = true;
        }
        // Runs before onFirstOpen, so views and presenters set up here are ready when the
        // first-open hook runs.
        afterViewBind(savedInstanceState);
        if (firstOpen) {
            onFirstOpen();
        }
        return view;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public void onFirstOpen() {

    }

    public abstract int getLayoutRes();

    protected void afterViewBind(Bundle savedInstanceState) {

    }

    public void startActivity(Class activity) {
        startActivity(activity, null);
    }

    public void startActivity(Class activity, Bundle extras) {
        Intent intent = new Intent(getActivity(), activity);
        if (extras != null)
            intent.putExtras(extras);
        startActivity(intent);
    }

    public void startActivityForResult(Class activity, int requestCode) {
        startActivityForResult(activity, requestCode, null);
    }

    public void startActivityForResult(Class activity, int requestCode, Bundle extras) {
        Intent intent = new Intent(getActivity(), activity);
        if (extras != null)
            intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    protected void cancelRequest() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Toast
     */
    public void toast(String text) {
        ToastUtils.showShortMessage(text);
    }

    /**
     * 输出Log
     */
    public void logD(String info) {
        MyLog.d(TAG, info);
    }

    /**
     * 输出Log
     */
    public void logE(String info) {
        MyLog.e(TAG, info);
    }

    @Override
    public void showLoading() {
        if (mDialogHelper != null) {
            mDialogHelper.showDimDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        if (mDialogHelper != null) {
            mDialogHelper.dismissDialog();
        }
    }

    @Override
    public void showError(ApiException e) {
        // An error code of "101" appends a re-login note to the message and opens LoginActivity;
        // any other code only shows the message.
        if ("101".equals(e.code)) {
            ToastUtils.showErrorShortMessage(e.msg + ",请重新登录");
            LoginActivity.start(getActivity());
        } else {
            ToastUtils.showErrorShortMessage(e.msg);
        }
    }

    @Override
    public void showError(String message, String code) {
        if ("101".equals(code)) {
            ToastUtils.showErrorShortMessage(message + ",请重新登录");
            LoginActivity.start(getActivity());
            // Unlike the ApiException overload, this one also finishes the host activity after
            // opening LoginActivity.
            getActivity().finish();
        } else {
            ToastUtils.showErrorShortMessage(message);
        }
    }
}
