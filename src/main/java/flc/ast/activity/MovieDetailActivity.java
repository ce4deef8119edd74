/*
 * Shows one resource's detail screen from the static stkResBean: its cover, name and description,
 * plus director and actor lines parsed from its extra data, and a score with a star rating. A grid
 * of related resources is fetched from StkResApi. Picking one replaces stkResBean and relaunches
 * this screen, finishing the current one. Tapping the detail text opens the resource's url in a
 * web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import flc.ast.BaseAc;
import flc.ast.adapter.TeleplayAdapter;
import flc.ast.databinding.ActivityMovieDetailBinding;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {
    /**
     * Must be set by the caller before launching, since initData reads it directly;
     * onItemClickCallback overwrites it before relaunching.
     */
    public static StkResBean stkResBean;
    private TeleplayAdapter teleplayAdapter;
    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvDetail.setOnClickListener(this);
        mDataBinding.rvTeleplay.setLayoutManager(new GridLayoutManager(mContext, 3));
        teleplayAdapter = new TeleplayAdapter();
        mDataBinding.rvTeleplay.setAdapter(teleplayAdapter);
        teleplayAdapter.setOnItemClickListener(this);
    }
    @Override
    public void initData() {
        getData();
        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(stkResBean.getName());
        mDataBinding.tvDesc.setText(stkResBean.getDesc());
        //导演、演员列表
        String strJson = new Gson().toJson(stkResBean.getExtra());
        String dir = getString(R.string.director);
        String act = getString(R.string.actor);
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            JSONArray jsonArray = jsonObject.optJSONArray("actorList");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    String role = jsonObject2.getString("role");
                    // Entries whose role equals this literal extend the director line, and all
                    // others extend the actor line, each name followed by a space.
                    if (role.equals("导演")) {
                        dir = dir + jsonObject2.getString("name") + " ";
                    } else {
                        act = act + jsonObject2.getString("name") + " ";
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry, such as one missing role or name, stops the cast there; the
            // screen shows the names read so far.
            e.printStackTrace();
        }
        mDataBinding.tvDirector.setText(dir);
        mDataBinding.tvActor.setText(act);
        //评分
        long total = stkResBean.getScore_count() == 0 ? 1 : stkResBean.getScore_count();
        double score = (double) stkResBean.getScore_total() / total;
        String s = String.format("%.1f", score);
        mDataBinding.tvScore.setText(s);
        // Maps the score to 1–5 stars by strict thresholds: a total of 43 over 5 ratings gives
        // 8.6, shown as "8.6" with 5 stars, while exactly 8.0 gives 4 stars.
        if (score > 8) {
            mDataBinding.ratingBar.setRating(5);
        } else if (score > 6) {
            mDataBinding.ratingBar.setRating(4);
        } else if (score > 4) {
            mDataBinding.ratingBar.setRating(3);
        } else if (score > 2) {
            mDataBinding.ratingBar.setRating(2);
        } else {
            mDataBinding.ratingBar.setRating(1);
        }
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        stkResBean = (StkResBean) adapter.getItem(position);
        // finish() keeps a single detail screen on the stack while the user moves from one item to
        // the next.
        startActivity(MovieDetailActivity.class);
        finish();
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvDetail) {
            BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
        }
    }
    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/upn0lV3jBnk",
                StkResApi.createParamMap(0, 9), false, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                        // Only a successful, non-empty result replaces the grid; otherwise it
                        // keeps what it showed, which is empty on the first load.
                        if (success && data != null && data.size() > 0) {
                            teleplayAdapter.setList(data);
                        }
                    }
                });
    }
}
