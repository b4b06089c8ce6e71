/*
 * Binds FavFragment's RadioGroup on top of the parent binding and clears it again in unbind, which
 * throws if called a second time.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class FavFragment_ViewBinding extends MListFragment_ViewBinding {
  private FavFragment target;

  @UiThread
  public FavFragment_ViewBinding(FavFragment target, View source) {
    // The parent binding runs first, so the inherited views are bound before fav_group.
    super(target, source);

    this.target = target;

    target.favGroup = Utils.findRequiredViewAsType(source, R.id.fav_group, "field 'favGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FavFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favGroup = null;

    super.unbind();
  }
}
