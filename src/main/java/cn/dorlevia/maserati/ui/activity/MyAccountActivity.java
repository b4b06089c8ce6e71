/*
 * Lets the user top up an account balance by Alipay or WeChat and shows the current balance. The
 * radio group sets payType, and paySubmit checks the typed amount, asks
 * CreateRechargeOrderPresenter for an order of that kind and disables the pay button until an
 * answer or an error comes back. An Alipay order is paid on a worker thread whose result is posted
 * to payHandler. A WeChat order is sent through IWXAPI, and its success arrives as an EventBus
 * MessageEvent. Either success reloads the balance through UserInfoPresenter 2000 ms later.
 */
package cn.dorlevia.maserati.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.api.ApiException;
import cn.dorlevia.maserati.constants.GlobalConstants;
import cn.dorlevia.maserati.model.PayResult;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.model.WechatPayInfo;
import cn.dorlevia.maserati.mvp.constract.CreateRechargeOrderContract;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.presenter.CreateRechargeOrderPresenter;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的账户页面
 * <p>
 */

public class MyAccountActivity extends BaseActivity implements CreateRechargeOrderContract.View,UserInfoContract.View {

	@BindView(R.id.account_pay)
	TextView mPaySubmit;
	@BindView(R.id.account_group)
	RadioGroup group;
	@BindView(R.id.account_input)
	EditText mCharge;
	@BindView(R.id.account_money)
	TextView mAccountMoney;
	/**
	 * Alipay is the default until the radio group reports a change; the value 1 selects WeChat
	 * both in that listener and in paySubmit.
	 */
	private int payType = PAY_TYPE_ALIPAY;
	/**
	 * Tags the message that carries the Alipay result from the payment thread to payHandler.
	 */
	private static final int MSG_PAY_RESULT = 0x01;
	private static final int PAY_TYPE_ALIPAY = 0x02;
	private IWXAPI wxApi;
	@Inject
	CreateRechargeOrderPresenter rechargePresenter;
	@Inject
	UserInfoPresenter userInfoPresenter;
	private float money;

	/**
	 * The Handler is created together with the activity on the main thread, so handleMessage runs
	 * on the UI thread even though the payment itself runs on a worker thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_PAY_RESULT:
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					// The result status must be 9000 for a success; any other status is a failure.
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						toast("支付宝支付成功");
						new Handler().postDelayed(
								() -> userInfoPresenter.getUserInfo(),2000);
					} else {
						toast("支付宝支付失败");
					}
					break;
			}
		}
	};

	@Override
	protected void afterViewBind(Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		// Injection must come before attachView and getUserInfo, which use the injected
		// presenters; the WeChat API gets the app id before any payment request is sent.
		MApplication.getInstance().getBaseComponent().inject(this);
		rechargePresenter.attachView(this);
		userInfoPresenter.attachView(this);
		userInfoPresenter.getUserInfo();
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.registerApp(GlobalConstants.APP_ID);
		group.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.account_ali:
					payType = PAY_TYPE_ALIPAY;
					break;
				case R.id.account_wechat:
					payType = 1;
					break;
			}
		});
	}

	private boolean checkChargeAmount() {
		// Empty input, text that is not a number and amounts below 1 are rejected.
		if (TextUtils.isEmpty(mCharge.getText().toString())) {
			toast("请输入充值金额");
			return false;
		}
		// For example, "12" and "12.5" pass this pattern, while "12.", ".5", "-3" and "1e2" fail;
		// "0.99" passes the pattern but is rejected by the check below.
		if (!mCharge.getText().toString().matches("\\d+(\\.\\d+)?")) {
			toast("请输入正确的充值金额");
			return false;
		}
		if (Float.valueOf(mCharge.getText().toString()) < 1 ) {
			toast("充值金额不得少于1元");
			return false;
		}
		return true;
	}

	@OnClick(R.id.account_pay)
	public void paySubmit() {
		if (checkChargeAmount()) {
			if (payType == PAY_TYPE_ALIPAY){
				rechargePresenter.createRechargeOrder(Float.valueOf(mCharge.getText().toString()));
			}else if (payType == 1){
				rechargePresenter.createRechargeOrderWx(Float.valueOf(mCharge.getText().toString()));
			}
			// The button is disabled once an order request has been sent, so another tap cannot
			// create a second order; both success callbacks and both showError overrides enable it
			// again.
			mPaySubmit.setEnabled(false);
		}
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, MyAccountActivity.class);
		context.startActivity(starter);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_my_account;
	}

	@Override
	protected String getTitleText() {
		return "我的账户";
	}

	@Override
	public void createRechargeOrderSuccess(String orderInfo) {
		mPaySubmit.setEnabled(true);
		// payV2 runs on a new thread, and its result map goes back through payHandler, because the
		// toast and the presenter call that follow need the UI thread.
		Runnable payRunnable = () -> {
			PayTask alipay = new PayTask(MyAccountActivity.this);
			Map<String, String> result = alipay.payV2(orderInfo, true);
			Message msg = new Message();
			msg.what = MSG_PAY_RESULT;
			msg.obj = result;
			payHandler.sendMessage(msg);
		};
		new Thread(payRunnable).start();

	}

	@Override
	public void createRechargeOrderWxSuccess(WechatPayInfo.WechatPay weChatPayInfo) {
	    // The button is enabled again for any answer; a null WeChat order starts no payment.
        mPaySubmit.setEnabled(true);
	    if (weChatPayInfo == null){
	        return;
        }
        // Every field comes from the server's order except packageValue, which is fixed here. A
        // false result from sendReq is the only failure reported on this screen; success arrives
        // later as a MessageEvent.
        PayReq req = new PayReq();
        req.appId = weChatPayInfo.appid;
        req.partnerId = weChatPayInfo.mch_id;
        req.prepayId = weChatPayInfo.prepay_id;
        req.nonceStr = weChatPayInfo.nonce_str;
        req.timeStamp = weChatPayInfo.timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = weChatPayInfo.sign;
        req.extData = weChatPayInfo.trade_type;
        if (!wxApi.sendReq(req)) {
            toast("微信支付失败");
        }
	}

	@Override
	public void showError(ApiException e) {
		// Both error paths enable the pay button again before the base handling runs, so a failed
		// order can be retried.
		mPaySubmit.setEnabled(true);
		super.showError(e);
	}

	@Override
	public void showError(String errorMgs, String errorCode) {
		mPaySubmit.setEnabled(true);
		super.showError(errorMgs, errorCode);
	}

	@Override
	public void setUserInfoSuccess() {

	}

	@Override
	public void getUserInfoSuccess(UserInfo userInfo) {
		// The balance is shown with two decimals, so 12.5 displays as "12.50".
		money = userInfo.money;
		mAccountMoney.setText(String.format("%.2f",money));
	}

	@Override
	public void getUpdateInfoSuccess(UpdateInfo updateInfo) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent messageEvent) {
		// Only events of type 32 trigger the success toast and the delayed balance reload; every
		// other type is ignored here.
		if (messageEvent.type == 32){
			toast("微信支付成功");
			new Handler().postDelayed(
					() -> userInfoPresenter.getUserInfo(),2000);

		}
	}
	@Override
	protected void onDestroy() {
		// This pairs with the register call in afterViewBind, so EventBus keeps no reference to
		// the activity after it is destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();

	}
}
