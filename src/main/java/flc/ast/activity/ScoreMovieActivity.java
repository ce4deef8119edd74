/*
 * Loads a list of resources for a fixed tag, sorts them with ScoreMovieComparator and shows them
 * in a vertical list. Tapping an item opens the movie detail screen for that resource.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ScoreMovieAdapter;
import flc.ast.databinding.ActivityScoreMovieBinding;

import java.util.Collections;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ScoreMovieActivity extends BaseAc<ActivityScoreMovieBinding> {

    private ScoreMovieAdapter movieAdapter;
    private int refreshTime = 200;
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_score_movie;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        movieAdapter = new ScoreMovieAdapter();
        mDataBinding.rvMovieList.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {

        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/2RJbUG5RvgW", StkResApi.createParamMap(0, 30), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // On failure, a null list or an empty list the adapter is left untouched, so the
                // list stays empty.
                if (success && list != null && list.size() > 0) {
                    // Sorts the received list in place before handing it to the adapter, so rows
                    // appear in comparator order. The comparator is given the callback object as
                    // its argument.
                    Collections.sort(list, new ScoreMovieComparator(this));
                    movieAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen bean travels through a static field of MovieDetailActivity, so it must be set
        // before that activity starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}
