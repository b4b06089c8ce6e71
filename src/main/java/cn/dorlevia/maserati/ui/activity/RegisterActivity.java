/*
 * Runs the sign-up screen: the user enters a phone number, requests a verification code, then
 * types the code and a password and ticks the agreement box before the register request is sent.
 * Two injected presenters do the network calls, and the activity only validates input and reacts
 * to their success callbacks. The code delivered by the code request is saved to Preferences and
 * later compared with the typed code. After a successful registration the session is stored, a
 * login event is posted on the EventBus and the screen closes.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.RegisterInfo;
import cn.dorlevia.maserati.mvp.constract.GetCodeContract;
import cn.dorlevia.maserati.mvp.constract.RegisterContract;
import cn.dorlevia.maserati.mvp.presenter.GetCodePresenter;
import cn.dorlevia.maserati.mvp.presenter.RegisterPresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.StringUtil;
import cn.dorlevia.maserati.view.CountDownButton;

import com.lidroid.xutils.util.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements GetCodeContract.View,
        RegisterContract.View {
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    GetCodePresenter getCodePresenter;
    @BindView(R.id.et_name)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_check)
    CheckBox ivCheck;
    @BindView(R.id.tv_verify)
    CountDownButton tvVerify;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Filled by the check methods just before the click handlers pass them to a presenter; each
     * check method rewrites only the fields it reaches.
     */
    String phone;
    String verifyCode;
    String password;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        tvProtocol.setText(getResources().getString(R.string.protocol));
        // Injection must come before the attachView calls, or both presenter fields would still be
        // null.
        MApplication.getInstance().getBaseComponent().inject(this);
        registerPresenter.attachView(this);
        getCodePresenter.attachView(this);
    }

    @OnClick(R.id.tv_verify)
    public void verify() {
        if (checkPhoneInput()) {
            // The "signUp" argument is what separates this request from the password screen, which
            // passes "password" to the same presenter method.
            mSubscription = getCodePresenter.getCode(phone, "signUp");
        }
    }

    @OnClick(R.id.btn_register)
    public void register() {
        if (checkRegisterInput()) {
            mSubscription = registerPresenter.register(phone, password, verifyCode);
        }
    }

    @OnClick(R.id.tv_protocol)
    public void protocol() {
        WebViewActivity.start(this, "用户协议", "http://app.example/app-yinsi.html");
    }

    /**
     * Tapping the surrounding row flips the checkbox, so the whole row works as its touch target.
     */
    @OnClick(R.id.ll_check_protocol)
    public void check() {
        if (ivCheck.isChecked()) {
            ivCheck.setChecked(false);
        } else {
            ivCheck.setChecked(true);
        }
    }

    @Override
    public void registerSuccess(RegisterInfo info) {
        // A null result is only logged: nothing is saved and the screen stays open.
        if (info == null) {
            LogUtils.d("registerInfo is null");
            return;
        }
        // The session is saved before the login event is posted, so listeners handling the event
        // find it already stored.
        Preferences.saveIsLogin(true);
        Preferences.saveToken(info.token);
        Preferences.savePhone(info.phone);
        Preferences.saveUserId(info.user_id);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOGIN));
        finish();
    }

    @Override
    public void getCodeSuccess(String code) {
        // The countdown starts only on success, so a failed request leaves the button usable right
        // away.
        tvVerify.startCountDown();
        Preferences.saveCode(code);
        LogUtils.d("===> verification code received");
    }

    /**
     * Checks run in a fixed order (phone present, phone format, code present, code matches the
     * stored one, password present, agreement ticked), and the first failure shows a toast and
     * returns false. For example, a bad phone number stops there, leaving verifyCode and password
     * holding whatever they held before.
     */
    private boolean checkRegisterInput() {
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
                password = StringUtil.getInput(etPwd);
                if (StringUtil.isEmpty(password)) {
                    toast("请输入密码~");
                } else {
                    if (ivCheck.isChecked()) {
                        return true;
                    }
                    toast("请阅读并同意《用户协议》~");
                }
            }
        }
        return false;
    }

    /**
     * Only the phone is validated, because requesting a code needs nothing else.
     */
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

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenters are null if the activity is destroyed before afterViewBind has injected
        // them. Both are detached before super.onDestroy.
        if (getCodePresenter != null) {
            getCodePresenter.detachView();
        }
        if (registerPresenter != null) {
            registerPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected String getTitleText() {
        return "注册";
    }
}
