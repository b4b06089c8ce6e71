/*
 * Binds the header author and text views of the reply screen onto the activity and leaves the list
 * views to the MListActivity binding. unbind clears both fields, and a second unbind call throws.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class ReplysActivity_ViewBinding extends MListActivity_ViewBinding {
  private ReplysActivity target;

  @UiThread
  public ReplysActivity_ViewBinding(ReplysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplysActivity_ViewBinding(ReplysActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthor = null;
    target.tvInfo = null;

    super.unbind();
  }
}
