/*
 * Connects an IndexFragment to its inflated layout through Butter Knife. The constructor looks up
 * five views by id and writes them into the fragment's fields, then finds six more views and gives
 * each a debounced click listener that calls one fragment method. Each clickable view is kept in a
 * field here so that unbind() can detach its listener later. unbind() may run only once, after the
 * constructor; it drops the fragment reference, nulls the fragment's view fields and removes every
 * listener.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.NestInRecyclerView;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value afterwards marks this binding as
   * used up, which is how a second unbind() is detected.
   */
  private IndexFragment target;

  /**
   * Held so unbind() can remove the listener set on it; the other five view fields below serve the
   * same purpose.
   */
  private View newsView;

  private View searchView;

  private View reservationView;

  private View tryCarView;

  private View mallView;

  private View to4SView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted text names the field in that message, so a layout
    // mismatch fails here at bind time instead of later as a null pointer.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mBanner'", BGABanner.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.index_list, "field 'mList'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SwipeRefreshLayout.class);
    target.rvNewsType = Utils.findRequiredViewAsType(source, R.id.rv_news_type, "field 'rvNewsType'", NestInRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The local view is reused for each clickable view: it is found, stored in its own field, then
    // given a listener. The listener captures the final target, so it keeps the fragment reachable
    // from the view until unbind() clears it.
    view = Utils.findRequiredView(source, R.id.index_news, "method 'news'");
    newsView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous debounced
    // click, so a quick double tap calls news() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.news();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_reservation, "method 'reservation'");
    reservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_try, "method 'tryCar'");
    tryCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_mall, "method 'toMall'");
    mallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMall();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_4s, "method 'to4S'");
    to4SView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to4S();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind() fails loudly instead of reaching
    // the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which drops its references to views of the
    // layout being torn down.
    target.mBanner = null;
    target.mList = null;
    target.srfLayout = null;
    target.rvNewsType = null;
    target.tvMore = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener class.
    newsView.setOnClickListener(null);
    newsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    reservationView.setOnClickListener(null);
    reservationView = null;
    tryCarView.setOnClickListener(null);
    tryCarView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    to4SView.setOnClickListener(null);
    to4SView = null;
  }
}
