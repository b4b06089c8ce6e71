/*
 * Serves both changing and recovering a password on one screen, picked by the request type passed
 * to start. The flow matches sign-up: phone validation, a code request with the "password" scene,
 * saving the returned code, then input checks and findPassword. On success a recovery just
 * finishes, while a reset opens the login screen first. The title also depends on the request
 * type.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.constract.FindPasswordContract;
import cn.dorlevia.maserati.mvp.constract.GetCodeContract;
import cn.dorlevia.maserati.mvp.presenter.FindPwdPresenter;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.StringUtil;
import cn.dorlevia.maserati.view.CountDownButton;

import com.lidroid.xutils.util.LogUtils;

import javax.inject.Inject;

public class ResetPwdActivity extends BaseActivity implements FindPasswordContract.View, GetCodeContract.View {
    /**
     * These are the two values start is meant to receive. Any other value, including the -1
     * default, gets the recovery title, and a successful request then leaves the screen open.
     */
    public static final int RESET_REQ = 0x101;
    public static final int FIND_REQ = 0x202;
    private static final String EXTRA_REQ = "reset_req";
    @Inject
    GetCodePresenter getCodePresenter;
    @Inject
    FindPwdPresenter findPwdPresenter;
    @BindView(R.id.et_name)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_verify)
    CountDownButton tvVerify;
    private String phone;
    private String verifyCode;
    private String newPassword;
    private int requestType;

    @Override
    protected String getTitleText() {
        return requestType == RESET_REQ ? "修改密码" : "找回密码";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // Falls back to -1 when the extra is missing.
        requestType = getIntent().getIntExtra(EXTRA_REQ, -1);
        // Must run before the attachView calls, which use the injected fields.
        MApplication.getInstance().getBaseComponent().inject(this);
        getCodePresenter.attachView(this);
        findPwdPresenter.attachView(this);
    }

    @OnClick(R.id.tv_verify)
    public void verify() {
        if (checkPhoneInput()) {
            mSubscription = getCodePresenter.getCode(phone, "password");
        }
    }

    @OnClick(R.id.btn_reset)
    public void resetPwd() {
        if (checkResetInput()) {
            mSubscription = findPwdPresenter.findPassword(phone, newPassword, verifyCode);
        }
    }


    /**
     * Same order as sign-up without the agreement step: phone present, phone format, code present,
     * code matches the stored one, new password present. The first failure shows a toast and
     * returns false.
     */
    private boolean checkResetInput() {
        phone = StringUtil.getInput(etPhone);
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号码~");
        } else if (!StringUtil.isMobile(phone)) {
            toast("手机号码输入有误,请重新输入~");
        } else {
            verifyCode = StringUtil.getInput(etVerifyCode);
            if (StringUtil.isEmpty(verifyCode)) {
                toast("请输入验证码~");
            } else if (!verifyCode.equals(Preferences.getCode())) {
                toast("验证码输入有误,请重新输入~");
            } else {
                newPassword = StringUtil.getInput(etNewPwd);
                if (StringUtil.isEmpty(newPassword)) {
                    toast("请输入密码~");
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public static void start(Context context, int req) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra(EXTRA_REQ, req);
        context.startActivity(intent);
    }

    private boolean checkPhoneInput() {
        phone = StringUtil.getInput(etPhone);
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号码~");
        } else {
            if (StringUtil.isMobile(phone)) {
                return true;
            }
            toast("手机号码输入有误,请重新输入~");
        }
        return false;
    }

    @Override
    public void getCodeSuccess(String code) {
        tvVerify.startCountDown();
        Preferences.saveCode(code);
        LogUtils.d("===> verification code received");
    }

    @Override
    public void findPwdSuccess(LoginInfo findResult) {
        // The returned LoginInfo is not read; only requestType decides what happens next.
        if (requestType == FIND_REQ) {
            finish();
        } else if (requestType == RESET_REQ) {
            // After a reset, the login screen is opened before this one finishes.
            LoginActivity.start(this);
            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reset_pwd;
    }
}
