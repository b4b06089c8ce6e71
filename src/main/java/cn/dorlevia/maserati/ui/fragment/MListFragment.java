/*
 * Base for fragments that show one titled, pull-to-refresh list of T inside an observable scroll
 * view. Subclasses supply the title, layout manager, item layout, per-item binding and two request
 * methods. afterViewBind builds a CommonAdapter over the shared list field and routes
 * pull-to-refresh to request() and scroll-to-bottom to requestWithPage(). Whole-set adapter change
 * notifications clear the loadingMore flag, which gates paging.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.ObservableScrollView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class MListFragment<T> extends BaseFragment {

  @BindView(R.id.rv_list) public RecyclerView rvList;

  @BindView(R.id.srl_refresh) public SwipeRefreshLayout refreshLayout;

  @BindView(R.id.title) public TextView mTitle;

  @BindView(R.id.osv_layout) public ObservableScrollView osvLayout;

  @BindView(R.id.title_container) public LinearLayout mTitleContainer;

  protected CommonAdapter<T> adapter;

  /**
   * The adapter is built over this instance in afterViewBind, and onBottom compares its size with
   * getTotalSize() to decide whether more pages exist.
   */
  protected List<T> list = new ArrayList<>();

  /**
   * Guards onBottom so one page request runs at a time; a page result reaching the adapter resets
   * it.
   */
  private boolean loadingMore = false; // 正在加载更多时

  protected abstract String getTitle();

  protected abstract RecyclerView.LayoutManager getLayoutManager();

  protected abstract int getItemLayoutResource();

  protected abstract void convert(ViewHolder holder, T item, int position);

  protected abstract void request();

  /**
   * Expected total item count; once list.size() reaches it, onBottom stops requesting pages.
   */
  protected abstract int getTotalSize();

  protected abstract void requestWithPage();

  protected abstract void attachViewToPresenter();

  @Override public int getLayoutRes() {
    return R.layout.fragment_list;
  }

  @Override protected void afterViewBind(Bundle savedInstanceState) {
    // Runs first so the presenter is attached before any refresh or page request wired below can
    // fire.
    attachViewToPresenter();

    // The anonymous adapter forwards each row to this class's abstract convert, so subclasses
    // never extend CommonAdapter themselves.
    adapter = new CommonAdapter<T>(getActivity(), getItemLayoutResource(), list) {
      @Override protected void convert(ViewHolder holder, T item, int position) {
        MListFragment.this.convert(holder, item, position);
      }
    };

    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      // Only the whole-set callback is overridden, so range notifications such as
      // notifyItemRangeInserted leave the flag set.
      @Override public void onChanged() {
        loadingMore = false;
      }
    });

    mTitle.setText(getTitle());
    rvList.setLayoutManager(getLayoutManager());
    rvList.setAdapter(adapter);
    osvLayout.setObservable(true);
    // Pull-to-refresh reloads through request(), not the paged path.
    refreshLayout.setOnRefreshListener(this::request);
    osvLayout.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
      @Override
      public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {

      }

      @Override
      public void onBottom() {
        // 还有未加载的数据时才请求下一页
        if (!loadingMore && list.size() < getTotalSize()){
          loadingMore = true;
          // An unfinished earlier request is unsubscribed first, so its result cannot arrive after
          // the page being fetched.
          if (mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
          }
          requestWithPage();
        }
      }
    });
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    // Reloads each time the fragment becomes visible while attached to an activity, before the
    // base class records the hint.
    if (isVisibleToUser && getActivity()!= null){
      request();
    }
    super.setUserVisibleHint(isVisibleToUser);
  }
}
