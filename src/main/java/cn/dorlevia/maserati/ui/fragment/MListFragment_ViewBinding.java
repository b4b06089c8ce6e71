/*
 * Butter Knife binding for MListFragment: the constructor fills its five view fields from the
 * inflated layout and unbind() nulls them again. No click listeners are involved.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.ObservableScrollView;

public class MListFragment_ViewBinding implements Unbinder {
  private MListFragment target;

  @UiThread
  public MListFragment_ViewBinding(MListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view has a
    // different type. The layout bound here must therefore contain all five ids with these types.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.osvLayout = Utils.findRequiredViewAsType(source, R.id.osv_layout, "field 'osvLayout'", ObservableScrollView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MListFragment target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views belonging to the layout being
    // released.
    target.rvList = null;
    target.refreshLayout = null;
    target.mTitle = null;
    target.osvLayout = null;
    target.mTitleContainer = null;
  }
}
