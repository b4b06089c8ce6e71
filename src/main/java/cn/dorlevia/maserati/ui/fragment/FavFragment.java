/*
 * Shows the user's favourites and lets a radio group switch between three kinds, coded "1" for
 * news, "2" for NewCarDetailActivity items and "3" for SecondCarDetailActivity items. favType
 * holds the chosen code; each radio change or favourite-changed event calls request, which passes
 * favType to the presenter, and getFavListSuccess then replaces the whole list. Each row opens the
 * detail screen matching its own type. The fragment registers with EventBus in afterViewBind and
 * unregisters in onDestroy.
 */
package cn.dorlevia.maserati.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.dorlevia.maserati.MApplication;
import cn.dorlevia.maserati.MessageEvent;
import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.model.FavInfo;
import cn.dorlevia.maserati.mvp.constract.FavListContract;
import cn.dorlevia.maserati.mvp.presenter.FavListPresenter;
import cn.dorlevia.maserati.ui.activity.NewCarDetailActivity;
import cn.dorlevia.maserati.ui.activity.NewsDetailActivity;
import cn.dorlevia.maserati.ui.activity.SecondCarDetailActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavFragment extends MListFragment<FavInfo> implements FavListContract.View {

    @Inject
    FavListPresenter presenter;

    @BindView(R.id.fav_group)
    RadioGroup favGroup;

    @Override
    public void getFavListSuccess(List<FavInfo> favList) {
        // Replaces rather than appends, since each type's list is fetched whole with no paging.
        refreshLayout.setRefreshing(false);
        list.clear();
        list.addAll(favList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts at "1", the news type; the radio listener overwrites it before each request it
     * triggers.
     */
    private String favType = "1";
    @Override
    protected void requestWithPage() {

    }

    @Override
    protected void request() {
        presenter.getFavList(favType);
    }

    @Override
    protected void attachViewToPresenter() {
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        MApplication.getInstance().getBaseComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void convert(ViewHolder holder, FavInfo favInfo, int position) {
        holder.setText(R.id.list_item_fav_name, favInfo.title);
        SimpleDraweeView image = holder.getView(R.id.list_item_fav_icon);
        image.setImageURI(favInfo.image);
        holder.setText(R.id.list_item_fav_description, favInfo.create_time);
        holder.setOnClickListener(R.id.rl_fav_content, view -> {
            // Types "2" and "3" parse about_id with Long.valueOf, which throws
            // NumberFormatException for a non-numeric id; an unknown type does nothing on tap.
            switch (favInfo.type) {
                case "1":
                    NewsDetailActivity.start(getActivity(), favInfo.about_id, "");
                    break;
                case "2":
                    NewCarDetailActivity.start(getActivity(), Long.valueOf(favInfo.about_id));
                    break;
                case "3":
                    SecondCarDetailActivity.start(getActivity(), Long.valueOf(favInfo.about_id));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected String getTitle() {
        return "收藏";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        super.afterViewBind(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects, when onCreateView runs
        // again for this instance after its view was destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        favGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Each case sets favType before calling request, so the request carries the new type;
            // e.g. picking radio_second_car sends "3".
            switch (checkId) {
                case R.id.radio_new_car:
                    favType = "2";
                    request();
                    break;
                case R.id.radio_news:
                    favType = "1";
                    request();
                    break;
                case R.id.radio_second_car:
                    favType = "3";
                    request();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A favourite added or removed on a detail screen reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == MessageEvent.TYPE_FAV_CHANGED) {
            request();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getTotalSize() {
        return 0;
    }

    @Override
    protected int getItemLayoutResource() {
        return R.layout.listitem_fav;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fav;
    }
}
