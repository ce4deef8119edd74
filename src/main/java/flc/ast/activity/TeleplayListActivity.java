/*
 * Fetches the resources of a fixed tag, orders them with TeleplayListComparator and shows them in
 * a vertical list. A tap on a row hands that resource to the movie detail screen and opens it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.TeleplayListAdapter;
import flc.ast.databinding.ActivityTeleplayListBinding;

import java.util.Collections;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class TeleplayListActivity extends BaseAc<ActivityTeleplayListBinding> {

    private TeleplayListAdapter teleplayListAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_teleplay_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvTeleplayList.setLayoutManager(new LinearLayoutManager(mContext));
        teleplayListAdapter = new TeleplayListAdapter();
        mDataBinding.rvTeleplayList.setAdapter(teleplayListAdapter);
        teleplayListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {

        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/KXW4MVTHKck", StkResApi.createParamMap(0, 30), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // Any failure, a null list or an empty list leaves the adapter as it was, so
                // nothing is shown.
                if (success && list != null && list.size() > 0) {
                    // The list is sorted in place before setList, so rows appear in comparator
                    // order; the comparator receives the callback object.
                    Collections.sort(list, new TeleplayListComparator(this));
                    teleplayListAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is passed through a static field and must be assigned before startActivity, or
        // the detail screen would not see the chosen item.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}
