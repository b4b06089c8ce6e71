/*
 * Binds PanoActivity's WebView field arWeb and sends clicks on the ar_switchs view to switchAR. It
 * keeps a reference to that view so unbind can remove its listener. unbind sets the field to null,
 * removes the listener and then runs the base unbind.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.tencent.smtt.sdk.WebView;

public class PanoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PanoActivity target;

  private View viewArSwitchs;

  @UiThread
  public PanoActivity_ViewBinding(PanoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoActivity_ViewBinding(final PanoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.arWeb = Utils.findRequiredViewAsType(source, R.id.ar_web, "field 'arWeb'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ar_switchs, "method 'switchAR'");
    viewArSwitchs = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap does not flip the seat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAR();
      }
    });
  }

  @Override
  public void unbind() {
    PanoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arWeb = null;

    viewArSwitchs.setOnClickListener(null);
    viewArSwitchs = null;

    super.unbind();
  }
}
