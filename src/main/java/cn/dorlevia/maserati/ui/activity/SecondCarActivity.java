/*
 * Lists second-hand cars in the inherited list screen. request() asks SecondCarPresenter for the
 * list, and get2CarListSuccess replaces the shown items with the whole result. getTotalSize
 * reports the size of that last result, so the list holds only what one request returned. Each row
 * opens the car's detail screen.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.SecondCar;
import cn.dorlevia.maserati.mvp.constract.SecondCarContract;
import cn.dorlevia.maserati.mvp.presenter.SecondCarPresenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class SecondCarActivity extends MListActivity<SecondCar> implements SecondCarContract.View {
    public static void start(Context context) {
        Intent starter = new Intent(context, SecondCarActivity.class);
        context.startActivity(starter);
    }

    @Override protected String getTitleText() {
        return "二手车";
    }

    @Override protected int getItemLayoutResource() {
        return R.layout.listitem_secondcar;
    }

    @Override protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override protected void convert(ViewHolder holder, SecondCar item, int position) {
        // Falls back to the model when a car has no name.
        holder.setText(R.id.list_item_secondcar_name, item.name == null ? item.model : item.name);
        ((SimpleDraweeView) holder.getView(R.id.list_item_secondcar_icon)).setImageURI(item.image);
        // With produced_date "2015" and use_km 30000 the text is "2015/30000公里"; without a date
        // only "30000公里" is shown.
        holder.setText(R.id.list_item_secondcar_description, (item.produced_date == null ? "" : item.produced_date + "/") + item.use_km + "公里");
        holder.setOnClickListener(R.id.rl_second_car_content, view -> SecondCarDetailActivity.start(this, item.id));
    }

    @Override public void get2CarListSuccess(List<SecondCar> secondCarList) {
        refreshLayout.setRefreshing(false);
        // Each result replaces the previous one, so a refresh never duplicates rows.
        list.clear();
        list.addAll(secondCarList);
        adapter.notifyDataSetChanged();
        // The total equals the number of rows just loaded.
        count = secondCarList.size();
    }

    @Override public int getTotalSize() {
        return count;
    }

    @Inject SecondCarPresenter secondCarPresenter;

    @Override protected void attachViewToPresenter() {
        MApplication.getInstance().getBaseComponent().inject(this);
        secondCarPresenter.attachView(this);
    }

    private int count = 0;

    @Override protected void request() {
        // Skips the request while injection has not yet filled the presenter.
        if (secondCarPresenter != null) {
            mSubscription = secondCarPresenter.get2CarList("");
        }
    }
}
