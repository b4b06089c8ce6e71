/*
 * Collects a phone number and password, checks them together with the agreement checkbox, and asks
 * LoginPresenter to log in. On success it stores the login flag, token, phone and user id in
 * Preferences, posts a TYPE_LOGIN event on the default EventBus and finishes. It registers with
 * EventBus in afterViewBind and unregisters in onDestroy. While registered it finishes on any
 * TYPE_LOGIN event, so a login completed elsewhere also closes this screen.
 */
package cn.dorlevia.maserati.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.LoginInfo;
import cn.dorlevia.maserati.mvp.constract.LoginContract;
import cn.dorlevia.maserati.mvp.presenter.LoginPresenter;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.utils.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject
    LoginPresenter presenter;
    /**
     * phone and password are written by checkInput and read by login.
     */
    private String phone;
    private String password;

    @BindView(R.id.et_name)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_check)
    CheckBox ivCheck;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);

        tvProtocol.setText(getResources().getString(R.string.protocol));
    }

    @OnClick(R.id.btn_login)
    public void login() {
        if (checkInput()) {
            // checkInput has trimmed the fields into phone and password.
            mSubscription = presenter.login(phone, password);
        }
    }

    /**
     * Checks run in the order phone, password, checkbox; the first failure shows a toast and
     * returns false, so later checks are skipped.
     */
    private boolean checkInput() {
        phone = StringUtil.getInput(etPhone);
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码~");
            return false;
        }
        password = StringUtil.getInput(etPwd);
        if (StringUtil.isEmpty(password)) {
            toast("请输入密码~");
            return false;
        }
        // Login is refused until the agreement checkbox is ticked, even with valid input.
        if (!ivCheck.isChecked()) {
            toast("请阅读并同意《用户协议》~");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_register)
    public void register() {
        RegisterActivity.start(this);

    }

    @OnClick(R.id.tv_find_pwd)
    public void findPwd() {
        // FIND_REQ selects ResetPwdActivity's find-password mode.
        ResetPwdActivity.start(this, ResetPwdActivity.FIND_REQ);
    }

    @OnClick(R.id.tv_protocol)
    public void protocol(){
        String title = "用户协议";
        String url = "http://service.example/api/app/static/agreement";
        WebViewActivity.start(this,title,url);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return "登录";
    }

    @OnClick(R.id.ll_check_protocol)
    public void check() {
        if (ivCheck.isChecked()) {
            ivCheck.setChecked(false);
        } else {
            ivCheck.setChecked(true);
        }
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, LoginActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public void onLoginSuccess(LoginInfo response) {
        // Credentials are saved before the event is posted, so subscribers reacting to TYPE_LOGIN
        // can already read them.
        Preferences.saveIsLogin(true);
        Preferences.saveToken(response.token);
        Preferences.savePhone(response.phone);
        Preferences.saveUserId(response.user_id);
        // This activity is still registered, so its own onMessageEvent also receives the event.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOGIN));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Event types other than TYPE_LOGIN are ignored.
        if (event.type == MessageEvent.TYPE_LOGIN){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in afterViewBind; without it EventBus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
