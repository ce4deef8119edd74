package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.MovieDetailActivity;
import flc.ast.adapter.TypeAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * One tab page: a grid of the resources of the tag whose hashid is in the arguments.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    private static final String KEY_HASHID = "hashid";
    private TypeAdapter typeAdapter;

    /**
     * The empty public constructor lets the system recreate the page; the tag still comes from the
     * arguments.
     */
    public TabFragment() {
    }

    /**
     * Returns a new page for the tag; the hashid travels in the arguments, so it survives the
     * pager saving and restoring the page.
     */
    public TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_HASHID, hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Three columns per row of resources.
        mDataBinding.rvTabList.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new TypeAdapter();
        mDataBinding.rvTabList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on the page coming from newInstance; without arguments, getArguments() returns
        // null and this throws.
        String hashid = getArguments().getString(KEY_HASHID);
        // On failure or an empty result the grid stays empty.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(1, 30), false, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                        // A failed or empty result leaves any earlier list in place.
                        if (success && data != null && data.size() > 0) {
                            typeAdapter.setList(data);
                        }
                    }
                });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item is handed over through a static field, set before the activity starts.
        MovieDetailActivity.stkResBean = typeAdapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}
