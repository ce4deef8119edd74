/*
 * Shows one tab per child tag fetched from the resource API, each tab backed by a TabFragment
 * created from that tag's hashid. initData starts the fetch, and a non-empty result is appended to
 * listType before initTab builds the fragments, the ViewPager adapter and the custom tab views.
 * listType and fragments are filled in lockstep, so index i in one matches index i in the other,
 * and the pager adapter relies on that. Tab text is drawn in one color at full strength when
 * selected and at reduced alpha otherwise.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPraiseTeleplayBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class PraiseTeleplayActivity extends BaseAc<ActivityPraiseTeleplayBinding> {

    /**
     * Tag beans in tab order; they supply both the page titles and the tab labels.
     */
    private List<StkTagResBean> listType = new ArrayList<>();
    /**
     * Pages for the ViewPager, one for each entry of listType at the same index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_praise_teleplay;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {

        StkResApi.getChildTagAndResource(null, "http://res.example/api/tag/getChildTagList/IuTwTTBEyC8", StkResApi.createParamMap(0, 10), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                // On failure, a null list or an empty list nothing is built, so the screen keeps
                // no tabs and no pages.
                if (success && list != null && list.size() > 0) {
                    listType.addAll(list);
                    initTab();
                }
            }
        });
    }

    /**
     * Reads the activity's two lists directly, and is only created after initTab has filled both
     * of them.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return listType.get(position).getName();
        }
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView textView = view.findViewById(R.id.tvTabItemName);
        textView.setText(listType.get(position).getName());
        // An ARGB value with alpha 0x4D, about 30% opacity: the unselected look of the same color
        // that marks the selected tab.
        textView.setTextColor(Color.parseColor("#4DFFC326"));
        return view;
    }

    private void initTab() {
        for (int i = 0; i < listType.size(); i++) {
            fragments.add(new TabFragment().newInstance(listType.get(i).getHashid()));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(listType.get(i).getName()));
        }

        // setupWithViewPager repopulates the tabs from the adapter's page titles, so the custom
        // views below must be set after this call.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }


        // The first tab starts out selected but no selection callback fires for it, so its color
        // is set here by hand.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTabItemName);
        textView.setTextColor(Color.parseColor("#FFC326"));
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabItemName);
                textView.setTextColor(Color.parseColor("#FFC326"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabItemName);
                textView.setTextColor(Color.parseColor("#4DFFC326"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
