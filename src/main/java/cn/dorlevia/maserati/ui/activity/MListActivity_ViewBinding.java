/*
 * Binds MListActivity's RecyclerView, SwipeRefreshLayout and ObservableScrollView fields to the
 * views with ids rv_list, srl_refresh and osv_layout, on top of the BaseActivity bindings. unbind
 * nulls those fields and then calls the superclass unbind. It throws if called twice.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.ObservableScrollView;

public class MListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MListActivity target;

  @UiThread
  public MListActivity_ViewBinding(MListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MListActivity_ViewBinding(MListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or its view has the wrong class, so
    // every list layout must contain all three views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.osvLayout = Utils.findRequiredViewAsType(source, R.id.osv_layout, "field 'osvLayout'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    MListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.osvLayout = null;

    super.unbind();
  }
}
