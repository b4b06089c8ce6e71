/*
 * Hosts two pages in a ViewPager and uses a RadioGroup as tabs, keeping the two in step both ways.
 * Checking a radio button moves the pager to page 0 or 1. Swiping clicks the radio button with the
 * same index, which sends control back into the group listener. The closing performClick selects
 * the first button and page 0 when the screen opens.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.mvp.presenter.GetNewCarListPresenter;
import cn.dorlevia.maserati.ui.adapter.TryCarAdapter;

import javax.inject.Inject;

public class TryCarActivity extends BaseActivity {
    @Inject
    GetNewCarListPresenter presenter;

    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    TryCarAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_try_car;
    }

    @Override
    protected String getTitleText() {
        return "试驾";
    }

    @Override
    protected void afterViewBind(Bundle savedInstanceState) {
        adapter = new TryCarAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The current-item checks end the round trip that onPageSelected starts. Its click comes
        // back here with the page already shown, so setCurrentItem is skipped.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_new_car:
                    if (viewPager.getCurrentItem() == 0) {
                        break;
                    }
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.radio_second_car:
                    if (viewPager.getCurrentItem() == 1) {

                        break;
                    }
                    viewPager.setCurrentItem(1);
                    break;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This relies on child index matching page position, with child 0 for page 0 and
                // child 1 for page 1. The adapter's page order and the layout's button order must
                // stay in step.
                group.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Clicking, rather than calling setCurrentItem, also marks the first button as checked.
        group.getChildAt(0).performClick();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, TryCarActivity.class));
    }
}
