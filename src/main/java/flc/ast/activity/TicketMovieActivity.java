/*
 * Shows a tabbed pager of content categories fetched from a remote tag API, one TabFragment page
 * per category. getData asks for child tags; a successful, non-empty reply fills listType and
 * triggers initTab. initTab builds one fragment per entry, attaches TicketPagerAdapter and then
 * gives each tab a custom text view. The adapter reads fragments for pages and listType for
 * titles, so both lists must stay the same length with matching indices. Selecting a tab shows its
 * label in full color, and the others use a semi-transparent form of the same color.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTicketMovieBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class TicketMovieActivity extends BaseAc<ActivityTicketMovieBinding> {

    private List<StkTagResBean> listType = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_ticket_movie;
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

    /**
     * The request asks for the first page of ten tags (createParamMap(0, 10)), and the reply comes
     * back through onResult.
     */
    private void getData() {
        StkResApi.getChildTagAndResource(null, "http://api.example/api/tag/getChildTagList/qr6QANjtzZf", StkResApi.createParamMap(0, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<?> list = (List<?>) obj;
                // A failure or an empty list leaves the screen without tabs or pages. A good reply
                // is appended to listType, not swapped in.
                if (success && list != null && list.size() > 0) {
                    listType.addAll(((List<StkTagResBean>)list));
                    initTab();
                }
            }
        });
    }

    /**
     * Inflates with no parent and starts the label in the unselected, partly transparent color.
     * Selection state is applied afterwards.
     */
    private View getTabView(int position){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab,null);
        TextView textView = view.findViewById(R.id.tvTabItemName);
        textView.setText(listType.get(position).getName());
        textView.setTextColor(Color.parseColor("#4DFFC326"));
        return view;
    }

    private void initTab() {
        for (int i = 0; i < listType.size(); i++) {
            // Each fragment is keyed by its tag's hash id and takes the same index in fragments as
            // the tag has in listType.
            fragments.add(new TabFragment().newInstance(listType.get(i).getHashid()));
            mDataBinding.tlType.addTab(mDataBinding.tlType.newTab().setText(listType.get(i).getName()));
        }
        mDataBinding.vpMovie.setAdapter(new TicketPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles. This is why
        // the custom views are attached only after this call.
        mDataBinding.tlType.setupWithViewPager(mDataBinding.vpMovie);
        for (int i=0;i<mDataBinding.tlType.getTabCount();i++){
            TabLayout.Tab tab=mDataBinding.tlType.getTabAt(i);
            if (tab!=null){
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 starts selected, but the listener is added below, so its highlight has to be set
        // by hand. getTabAt(0) exists because initTab only runs when at least one tag arrived.
        TextView textView = mDataBinding.tlType.getTabAt(0).getCustomView().findViewById(R.id.tvTabItemName);
        textView.setTextColor(Color.parseColor("#FFC326"));
        mDataBinding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabItemName);
                textView.setTextColor(Color.parseColor("#FFC326"));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabItemName);
                textView.setTextColor(Color.parseColor("#4DFFC326"));
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Serves pages straight from the activity's fragments list and titles from listType at the
     * same position.
     */
    public class TicketPagerAdapter extends FragmentStatePagerAdapter {

        public TicketPagerAdapter(@NonNull FragmentManager fm) {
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
            return listType.get(position).getName();
        }
    }
}
