package cn.dorlevia.maserati.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.dorlevia.maserati.ui.fragment.NewCarFragment;
import cn.dorlevia.maserati.ui.fragment.SecondCarFragment;

/**
 * The two pages of TryCarActivity: page 0 new cars, page 1 second-hand cars, in the order of the
 * activity's radio buttons.
 */
public class TryCarAdapter extends FragmentPagerAdapter {

    public TryCarAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the second-hand page. The pager only asks for a
        // fragment when it has none for that position.
        return position == 0 ? new NewCarFragment() : new SecondCarFragment();
    }

    @Override
    public int getCount() {
        // Must match the number of radio buttons in TryCarActivity.
        return 2;
    }
}
