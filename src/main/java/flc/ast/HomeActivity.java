/*
 * Builds the three tab fragments in initView, which BaseAc.onCreate calls once the activity_home
 * layout is bound, hands them to a pager adapter and then ties the tab bar to the pager so that
 * tabs take their labels from getPageTitle. The adapter reads the activity's fragments and titles
 * lists directly, so the two must stay the same length.
 */
package flc.ast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PlayFragment;

import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

/**
 * The launcher screen: three tabs paging the home page, the calendar and the video libraries.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index-aligned with titles: page i shows fragments[i] under titles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int[] titles = {R.string.tab_home, R.string.tab_calendar, R.string.tab_play};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The add order sets the page order, and titles must list its labels in that same order.
        fragments.add(new HomeFragment());
        fragments.add(new CalendarFragment());
        fragments.add(new PlayFragment());
        // All three pages stay alive, so switching tabs keeps each page's state.
        mDataBinding.vpHome.setOffscreenPageLimit(2);
        // getItem returns the instances already held in fragments, so each position always maps to
        // the same object.
        mDataBinding.vpHome.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set before this call.
        mDataBinding.tlHome.setupWithViewPager(mDataBinding.vpHome);
    }

    @Override
    public void initData() {
    }

    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A fragment added without a matching entry in titles makes this lookup throw
            // ArrayIndexOutOfBoundsException.
            return getString(titles[position]);
        }
    }
}
