/*
 * Shows a paged list of orders through GetPayListPresenter, with a radio group switching between
 * two order types sent with each request. request() restarts at page 0 and requestWithPage() asks
 * for the next page. getPayListSuccess clears the list only when pageIndex is 0, so the shared
 * pageIndex decides whether a response replaces the list or extends it. Page and type are both
 * sent as decimal strings.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.OrderInfo;
import cn.dorlevia.maserati.model.OrderResponseInfo;
import cn.dorlevia.maserati.mvp.constract.GetPayListContract;
import cn.dorlevia.maserati.mvp.presenter.GetPayListPresenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * des:订单和商城
 */
public class OrderFragment extends MListFragment<OrderInfo> implements GetPayListContract.View {

    @Inject
    GetPayListPresenter payListPresenter;

    /**
     * The total from the latest response, returned by getTotalSize. It is 0 until a response
     * arrives.
     */
    private int totalSize;
    private int pageIndex = 0;
    /**
     * The order type sent with every request. It starts at 2, the same value radio_order selects;
     * radio_mall selects 3.
     */
    private int orderType = 2;
    @BindView(R.id.order_group)
    RadioGroup group;

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);
        // Checking either tab resets to page 0 and reloads with the new type. Any other checked
        // id, such as -1 when the check is cleared, changes nothing.
        group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_mall:
                    orderType = 3;
                    pageIndex = 0;
                    request();
                    break;
                case R.id.radio_order:
                    orderType = 2;
                    pageIndex = 0;
                    request();
                    break;
            }
        });
    }

    @Override
    protected void requestWithPage() {
        // Nothing is requested until payListPresenter has been injected.
        if (payListPresenter != null) {
            // Pre-increment: after page 0 the next load asks for page 1.
            payListPresenter.getOrderList(++pageIndex + "", orderType + "");
        }
    }

    @Override
    protected int getTotalSize() {
        return totalSize;
    }

    @Override
    protected void request() {
        // Reloads from the first page, so the response replaces the list.
        pageIndex = 0;
        if (payListPresenter != null) {
            // For example, with the mall tab checked this sends "0" and "3".
            payListPresenter.getOrderList(pageIndex + "", orderType + "");
        }
    }

    @Override
    protected void attachViewToPresenter() {
        // The component must inject payListPresenter before attachView is called on it.
        MApplication.getInstance().getBaseComponent().inject(this);
        payListPresenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void convert(ViewHolder holder, OrderInfo orderInfo, int position) {
        // Date and status are set on every bind. The other views are filled only when
        // orderInfo.item is non-null; otherwise they are left as they were.
        holder.setText(R.id.account_date, orderInfo.create_time);
        holder.setText(R.id.account_status, orderInfo.order_status_text);
        if (orderInfo.item != null) {
            holder.setText(R.id.tv_title, orderInfo.item.item_title);
            holder.setText(R.id.account_quantity, "数量：" + orderInfo.item.quantity);
            // The amount is shown after a currency sign, and the order id after a fixed label.
            holder.setText(R.id.account_value, "¥" + orderInfo.item.money);
            holder.setText(R.id.account_no, "订单编号：" + orderInfo.id);
            SimpleDraweeView imageView = holder.getView(R.id.iv_img);
            imageView.setImageURI(orderInfo.item.list_image);
        }

    }

    @Override
    public void getPayListSuccess(OrderResponseInfo data) {
        refreshLayout.setRefreshing(false);
        // Page 0 replaces the list; requestWithPage has already advanced pageIndex, so its pages are
        // appended.
        if (pageIndex == 0)
            list.clear();
        // totalSize follows whichever response came last, whatever its page.
        totalSize = data.total;
        list.addAll(data.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_account;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected String getTitle() {
        return "订单";
    }
}
