/*
 * Wires MallDetailActivity's price text, web-view info panel and banner from its view tree with
 * ButterKnife, and routes clicks on the service and buy views to toService and toBuy. The
 * constructor finds every view through Utils, which throws if a required id is missing or has the
 * wrong type. It keeps the two clicked views so that unbind can detach their listeners. unbind
 * clears the activity's fields, removes both listeners and only then lets BaseActivity_ViewBinding
 * release its own bindings.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.NoScrollWebView;

public class MallDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallDetailActivity target;

  private View serviceView;

  private View buyView;

  @UiThread
  public MallDetailActivity_ViewBinding(MallDetailActivity target) {
    // The one-argument form binds against the window's decor view, so it can only find the views
    // after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", NoScrollWebView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'toService'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'toBuy'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBuy();
      }
    });
  }

  @Override
  public void unbind() {
    MallDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvInfo = null;
    target.bgaBanner = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    super.unbind();
  }
}
