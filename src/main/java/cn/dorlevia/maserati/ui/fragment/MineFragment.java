/*
 * Profile screen that shows the user's nickname, level, avatar, unread-message dot and the app
 * version, and turns taps on its rows into activity starts or EventBus posts. afterViewBind
 * registers with EventBus, has a UserInfoPresenter injected and attached, and fetches user info if
 * logged in. Becoming visible fetches user info and app info again. Results return through the
 * UserInfoContract.View callbacks. Login, logout and profile-edit events, received on the main
 * thread, refresh or clear the header.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.UpdateInfo;
import cn.dorlevia.maserati.model.UserInfo;
import cn.dorlevia.maserati.mvp.constract.UserInfoContract;
import cn.dorlevia.maserati.mvp.presenter.UserInfoPresenter;
import cn.dorlevia.maserati.ui.activity.CouponActivity;
import cn.dorlevia.maserati.ui.activity.MainActivity;
import cn.dorlevia.maserati.ui.activity.MineZoneActivity;
import cn.dorlevia.maserati.ui.activity.MsgListActivity;
import cn.dorlevia.maserati.ui.activity.MyAccountActivity;
import cn.dorlevia.maserati.ui.activity.MyTestDriveActivity;
import cn.dorlevia.maserati.ui.activity.OwnerCarInfoActivity;
import cn.dorlevia.maserati.ui.activity.PersonMaintActivity;
import cn.dorlevia.maserati.ui.activity.ReservationRecordActivity;
import cn.dorlevia.maserati.ui.activity.ResetPwdActivity;
import cn.dorlevia.maserati.ui.activity.VipActivity;
import cn.dorlevia.maserati.utils.AppUtils;
import cn.dorlevia.maserati.utils.Preferences;
import cn.dorlevia.maserati.view.DeleteDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements UserInfoContract.View {

  /**
   * Filled by the component's inject(this) in afterViewBind, and null before that call.
   */
  @Inject
  UserInfoPresenter presenter;

  @BindView(R.id.mine_nickname)
  TextView mineName;
  @BindView(R.id.mine_vip)
  TextView mineVip;
  @BindView(R.id.mine_head)
  SimpleDraweeView mineHead;
  @BindView(R.id.mine_modify_userinfo)
  Button mineModify;
  @BindView(R.id.mine_user_info)
  View vUserInfo;
  @BindView(R.id.v_dot)
  View vDot;
  @BindView(R.id.tv_version_code)
  TextView tvVersionCode;

  /**
   * Holds the open logout confirmation so its click lambda can dismiss it; reset to null once the
   * dialog is dismissed.
   */
  private DeleteDialog logoutDialog;

  private String versionName;

  @Override
  protected void afterViewBind(Bundle savedInstanceState) {
    super.afterViewBind(savedInstanceState);

    // The isRegistered check stops a repeated afterViewBind, such as after the view is recreated,
    // from registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    versionName = AppUtils.getInstance().getVersion(getActivity());
    // Example: a version name of 2.1.0 is shown as v2.1.0.
    tvVersionCode.setText(String.format("v%s", versionName));

    // Injection must precede attachView, since presenter is null until inject fills it.
    MApplication.getInstance().getBaseComponent().inject(this);
    presenter.attachView(this);

    // The first fetch is skipped when not logged in. Its Subscription goes into the inherited
    // mSubscription field.
    if (Preferences.getIsLogin()) {
      mSubscription = presenter.getUserInfo();
    }
  }

  @OnClick(R.id.mine_wallet)
  public void doWallet() {
    // Each navigation handler checks getActivity() because a click can arrive while the fragment
    // is detached, and the start methods take the activity.
    if (getActivity() != null) {
      MyAccountActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_msg)
  public void doMsg() {
    if (getActivity() != null) {
      MsgListActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_san_new_car)
  public void scanNewCar() {
    // No activity is started here; the event goes to whichever EventBus subscriber handles this
    // type.
    EventBus.getDefault().post(new MessageEvent(24));
  }

  @OnClick(R.id.mine_revise_pwd)
  public void doRevisePwd() {
    if (getActivity() != null) {
      ResetPwdActivity.start(getActivity(), ResetPwdActivity.RESET_REQ);
    }
  }

  @OnClick(R.id.mine_owner_info)
  public void doOwnerInfo() {
    if (getActivity() != null) {
      OwnerCarInfoActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_coupon)
  public void doCoupon() {
    if (getActivity() != null) {
      CouponActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_modify_userinfo)
  public void modifyUserInfo() {
    if (getActivity() != null) {
      OwnerCarInfoActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_vip)
  public void toVip() {
    if (getActivity() != null) {
      VipActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_zone)
  public void toZone() {
    if (getActivity() != null) {
      MineZoneActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_date)
  public void date() {
    if (getActivity() != null) {
      ReservationRecordActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_order_record)
  public void personMaint() {
    if (getActivity() != null) {
      PersonMaintActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_logout)
  public void doLogout() {
    // Confirming only dismisses the dialog and posts TYPE_LOGOUT. This fragment's header is reset
    // when onMessageEvent receives that event.
    logoutDialog = new DeleteDialog(getActivity(), "您确定要退出么？", "确定", view -> {
      logoutDialog.dismiss();
      EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOGOUT));
    });
    // Clearing the field on every dismissal leaves no stale dialog behind for the next doLogout.
    logoutDialog.setOnDismissListener(di -> {
      logoutDialog = null;
    });
    logoutDialog.show();
  }

  @OnClick(R.id.mine_version_update)
  public void doVersionUpdate() {
    EventBus.getDefault().post(new MessageEvent(1289));
  }

  @OnClick(R.id.mine_test_drive)
  public void myTestDrive() {
    if (getActivity() != null) {
      MyTestDriveActivity.start(getActivity());
    }
  }

  @OnClick(R.id.mine_call_phone)
  public void mineCallPhone() {
    if (getActivity() != null) {
      EventBus.getDefault().post(new MessageEvent(1365));
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The fetch runs on each becoming visible while attached.
    if (isVisibleToUser && getActivity() != null) {
      // Unlike afterViewBind, this path does not check Preferences.getIsLogin(). It also asks for
      // app info, which is answered through getUpdateInfoSuccess.
      mSubscription = presenter.getUserInfo();
      presenter.getApp();
    }
  }

  @Override
  public void getUserInfoSuccess(UserInfo info) {
    // Results can arrive after the fragment is detached; returning here keeps the views untouched
    // then.
    if (getActivity() == null) {
      return;
    }
    mineName.setText(String.format("昵称：%s", info.nickname));
    if (!TextUtils.isEmpty(info.head_image)) {
      mineHead.setImageURI(info.head_image);
    }
    mineVip.setText(info.level);

    // An empty nickname counts as an incomplete profile: the modify button shows and the user-info
    // block hides; otherwise the reverse.
    mineModify.setVisibility(TextUtils.isEmpty(info.nickname) ? View.VISIBLE : View.GONE);
    vUserInfo.setVisibility(TextUtils.isEmpty(info.nickname) ? View.GONE : View.VISIBLE);
    // Example: is_messages_read of 3 shows the dot and 0 hides it. The same > 0 test picks which
    // of the two event types is posted below.
    vDot.setVisibility(info.is_messages_read > 0 ? View.VISIBLE : View.GONE);

    EventBus.getDefault().post(new MessageEvent(info.is_messages_read > 0 ? 1092 : 1093));
  }

  @Override
  public void getUpdateInfoSuccess(UpdateInfo updateInfo) {
    if (getActivity() == null) {
      return;
    }
    ((MainActivity) getActivity()).getUpdateInfoSuccess(updateInfo);
  }

  /**
   * Delivered on the main thread, so the view updates below may run directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    if (event.type == MessageEvent.TYPE_INFO_MODIFIED_SUCCESS) {
      // A profile edit and a login both trigger a fresh fetch, which lands in getUserInfoSuccess.
      presenter.getUserInfo();
    } else if (event.type == MessageEvent.TYPE_LOGIN) {
      presenter.getUserInfo();
    } else if (event.type == MessageEvent.TYPE_LOGOUT) {
      // Logged out: the header is emptied again.
      mineName.setText("");
      mineVip.setText("");
      // The cast to String selects the setImageURI(String) overload for the null argument.
      mineHead.setImageURI((String) null);
      vDot.setVisibility(View.GONE);
    }
  }

  @Override
  public void setUserInfoSuccess() {

  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_mine;
  }

  @Override
  public void onDestroy() {
    // Mirrors the guarded register in afterViewBind, so the fragment is unregistered only if it is
    // registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
