/*
 * Connects a BaseActivity to its title TextView and back button by id, from the decor view or a
 * given root, and makes the back button call finish. unbind clears both the field and the
 * listener, and it may run only once per binding.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

/**
 * Binds the title bar every activity layout includes: the title text and the back button.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View backView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so both ids must be inside the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if R.id.title or R.id.title_back is missing, so every layout of a
    // BaseActivity subclass needs both.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'finish'");
    backView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
