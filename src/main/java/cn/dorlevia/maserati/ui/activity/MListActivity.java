/*
 * Base class for list screens with pull-to-refresh and load-more at the bottom. afterViewBind
 * attaches the presenter, wraps list in a CommonAdapter that forwards rows to convert, and
 * requests the first page. Subclasses fetch data in request and requestWithPage, mutate list in
 * place and notify adapter. That notification fires the registered observer, which clears loading
 * so the next bottom scroll can request again.
 */
package cn.dorlevia.maserati.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.ObservableScrollView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 带下拉刷新和滑到底部加载更多的列表页基类
 */

public abstract class MListActivity<T> extends BaseActivity {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.osv_layout)
    public ObservableScrollView osvLayout;

    /**
     * The adapter keeps this list instance, so subclasses must change it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    protected List<T> list = new ArrayList<>();

    /**
     * Set when a load-more starts so repeated bottom events do not send duplicate page requests.
     */
    protected boolean loading = false;
    protected int totalSize = 0;
    protected CommonAdapter<T> adapter;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        // The presenter is attached first so that it is ready when request() runs at the end of
        // this method.
        attachViewToPresenter();
        adapter = new CommonAdapter<T>(this, getItemLayoutResource(), list) {
            @Override
            protected void convert(ViewHolder holder, T t, int position) {
                MListActivity.this.convert(holder,t,position);
            }
        };
        // A page result arriving (the subclass notifies the adapter) ends the load-more in flight.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
            }
        });
        rvList.setLayoutManager(getLayoutManager());
        rvList.setAdapter(adapter);
        // setObservable is switched on before the scroll listener is attached.
        osvLayout.setObservable(true);
        // Pull-to-refresh reloads from the first page through the subclass's request.
        refreshLayout.setOnRefreshListener(()->request());
        osvLayout.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

            }

            @Override
            public void onBottom() {
                // Example: with 20 of 45 items loaded and no load in flight, a page is requested;
                // with 45 of 45 loaded, nothing is requested.
                if (!loading && list.size() < MListActivity.this.getTotalSize()) {
                    loading = true;
                    // A request still running is cancelled first, so its result cannot arrive
                    // alongside the new page.
                    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                        mSubscription.unsubscribe();
                    }
                    requestWithPage();
                }
            }
        });
        // The first load starts only after the adapter and listeners are in place.
        request();
    }

    /**
     * 列表页布局
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_list;
    }

    /**
     * 获取要显示的数据总条数
     */
    abstract int getTotalSize();

    /**
     * 请求第一页数据
     */
    protected abstract void request();

    /**
     * 请求不同 page 的数据
     */
    protected void requestWithPage() {

    }

    /**
     * 绑定数据与视图
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Must inject and attach the subclass's presenter; it runs before any request is made.
     */
    protected abstract void attachViewToPresenter();

    /**
     * 设置Layoutmanager
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 列表项Layout
     */
    protected abstract int getItemLayoutResource();
}
