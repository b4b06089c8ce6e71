/*
 * Attaches a MineFragment to its layout. The constructor writes seven views into the fragment's
 * fields and sets a debounced listener on each clickable row that calls the matching fragment
 * method; mine_vip and mine_modify_userinfo serve as both a field and a click target. Each
 * clickable view is kept in its own field here so that unbind() can remove its listener. unbind()
 * may run only once, after the constructor.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds MineFragment's fields and fifteen click handlers; unbind() clears all of them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); the null check in unbind() relies on
   * this.
   */
  private MineFragment target;

  private View vipView;

  private View modifyView;

  private View walletView;

  private View msgView;

  private View scanNewCarView;

  private View revisePwdView;

  private View ownerInfoView;

  private View couponView;

  private View zoneView;

  private View dateView;

  private View orderRecordView;

  private View versionUpdateView;

  private View logoutView;

  private View testDriveView;

  private View callPhoneView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if mine_nickname is missing or is not a
    // TextView, so a layout mismatch fails at bind time.
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineName'", TextView.class);
    // A view that is both a field and a click target is found once, with a description naming
    // both, then cast to TextView; castView throws if the type differs.
    view = Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'toVip'");
    target.mineVip = Utils.castView(view, R.id.mine_vip, "field 'mineVip'", TextView.class);
    vipView = view;
    // The listener captures target, so the fragment stays reachable from this view until unbind()
    // sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVip();
      }
    });
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.mine_modify_userinfo, "field 'mineModify' and method 'modifyUserInfo'");
    target.mineModify = Utils.castView(view, R.id.mine_modify_userinfo, "field 'mineModify'", Button.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo();
      }
    });
    // vUserInfo and vDot are only toggled between visible and gone, so plain View lookups without
    // a type check are enough.
    target.vUserInfo = Utils.findRequiredView(source, R.id.mine_user_info, "field 'vUserInfo'");
    target.vDot = Utils.findRequiredView(source, R.id.v_dot, "field 'vDot'");
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // From here on each row is a click target only: the fragment has no field for it, and the view
    // is kept only for unbind().
    view = Utils.findRequiredView(source, R.id.mine_wallet, "method 'doWallet'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_msg, "method 'doMsg'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_san_new_car, "method 'scanNewCar'");
    scanNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanNewCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_revise_pwd, "method 'doRevisePwd'");
    revisePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRevisePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_owner_info, "method 'doOwnerInfo'");
    ownerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOwnerInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon, "method 'doCoupon'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zone, "method 'toZone'");
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_date, "method 'date'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_record, "method 'personMaint'");
    orderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personMaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_version_update, "method 'doVersionUpdate'");
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVersionUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_logout, "method 'doLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_test_drive, "method 'myTestDrive'");
    testDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTestDrive();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_call_phone, "method 'mineCallPhone'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineCallPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind(); nothing has been cleared yet when it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's seven view fields are nulled first, then each stored view loses its listener
    // and its reference below.
    target.mineName = null;
    target.mineVip = null;
    target.mineHead = null;
    target.mineModify = null;
    target.vUserInfo = null;
    target.vDot = null;
    target.tvVersionCode = null;

    // setOnClickListener(null) drops the anonymous listener and with it the path from the view
    // back to the fragment. Without it, the view would keep the fragment reachable.
    vipView.setOnClickListener(null);
    vipView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    scanNewCarView.setOnClickListener(null);
    scanNewCarView = null;
    revisePwdView.setOnClickListener(null);
    revisePwdView = null;
    ownerInfoView.setOnClickListener(null);
    ownerInfoView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    orderRecordView.setOnClickListener(null);
    orderRecordView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    testDriveView.setOnClickListener(null);
    testDriveView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
