/*
 * Binds OwnerCarInfoActivity's seven text fields and its avatar view to a view tree, and wires two
 * clicks through debouncing listeners: the avatar view to pickAvatar and tv_modify to setUserInfo.
 * The clicked views are kept so that unbind can drop their listeners after clearing the fields.
 * unbind can run only once.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OwnerCarInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnerCarInfoActivity target;

  private View viewModify;

  private View viewAvatar;

  @UiThread
  public OwnerCarInfoActivity_ViewBinding(OwnerCarInfoActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerCarInfoActivity_ViewBinding(final OwnerCarInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws with the quoted field name.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etName'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_owner_city, "field 'etCity'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_owner_email, "field 'etEmail'", EditText.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_owner_industry, "field 'etIndustry'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_owner_address, "field 'etAddress'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_owner_card, "field 'etCard'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_owner_nickname, "field 'etNickName'", EditText.class);
    // The avatar view is both a bound field and the click target for pickAvatar().
    view = Utils.findRequiredView(source, R.id.sdv_owner_avator, "field 'sdvAvator' and method 'pickAvatar'");
    target.sdvAvator = Utils.castView(view, R.id.sdv_owner_avator, "field 'sdvAvator'", SimpleDraweeView.class);
    // Kept so unbind can remove this listener.
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickAvatar();
      }
    });
    // tv_modify is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'setUserInfo'");
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    OwnerCarInfoActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCity = null;
    target.etEmail = null;
    target.etIndustry = null;
    target.etAddress = null;
    target.etCard = null;
    target.etNickName = null;
    target.sdvAvator = null;

    // Removing the listeners stops the retained views from pointing at the activity.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewModify.setOnClickListener(null);
    viewModify = null;

    super.unbind();
  }
}
