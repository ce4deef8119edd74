/*
 * Binds online resource entries to a ranked list in which the row's adapter position sets the rank
 * display, followed by the thumbnail, the name, director and actor lines and an average score. The
 * adapter registers a provider built with 126 and the row provider, which declares view type 1 and
 * inflates item_score_movie. The rank comes only from the position, so the caller must supply
 * items already sorted in the order they should be ranked.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ScoreMovieAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ScoreMovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ScoreMovieItemProvider());
    }

    private class ScoreMovieItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_score_movie;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            // The first three ranks get a badge and border, the rest a text rank
            if (helper.getBindingAdapterPosition() == 0) {
                // Positions 0, 1 and 2 each set their own badge and border drawables, and every
                // branch sets the visibility of all three rank views, because reused rows would
                // otherwise keep the badge or text of the row they showed before.
                helper.setImageResource(R.id.ivScoreMovieItemNum, R.drawable.atop);
                helper.setImageResource(R.id.ivScoreMovieItemBorder, R.drawable.border1);
                helper.getView(R.id.ivScoreMovieItemBorder).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivScoreMovieItemNum).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvScoreMovieItemNum).setVisibility(View.GONE);
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setImageResource(R.id.ivScoreMovieItemNum, R.drawable.atop2);
                helper.setImageResource(R.id.ivScoreMovieItemBorder, R.drawable.border2);
                helper.getView(R.id.ivScoreMovieItemBorder).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivScoreMovieItemNum).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvScoreMovieItemNum).setVisibility(View.GONE);
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setImageResource(R.id.ivScoreMovieItemNum, R.drawable.atop3);
                helper.setImageResource(R.id.ivScoreMovieItemBorder, R.drawable.border3);
                helper.getView(R.id.ivScoreMovieItemBorder).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivScoreMovieItemNum).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvScoreMovieItemNum).setVisibility(View.GONE);
            } else {
                // The rank text is the top_text label plus the 1-based rank, so position 3 shows
                // the label followed by "4".
                helper.setText(R.id.tvScoreMovieItemNum, getContext().getString(R.string.top_text) + (helper.getBindingAdapterPosition() + 1));
                helper.getView(R.id.ivScoreMovieItemBorder).setVisibility(View.GONE);
                helper.getView(R.id.ivScoreMovieItemNum).setVisibility(View.GONE);
                helper.getView(R.id.tvScoreMovieItemNum).setVisibility(View.VISIBLE);
            }
            // The thumbnail is loaded after the rank views are set, and it is loaded in every
            // branch.
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivScoreMovieItemImg));
            helper.setText(R.id.tvScoreMovieItemName, resBean.getName());
            // If extra does not serialise to a JSON object, the constructor throws and both labels
            // stay bare.
            String extra = new Gson().toJson(resBean.getExtra());
            String director = getContext().getString(R.string.director);
            String actor = getContext().getString(R.string.actor);
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // getJSONArray requires actorList. If it is absent, the exception is caught and
                // the row keeps the bare labels.
                JSONArray actorList = jsonObject.getJSONArray("actorList");
                // Entries whose role equals the director literal go to the director text, all
                // others to the actor text, each name followed by " / ". An entry without role or
                // name throws, keeping only the names added before it.
                for (int i = 0; i < actorList.length(); i++) {
                    JSONObject actorObj = actorList.getJSONObject(i);
                    if (actorObj.getString("role").equals("导演")) {
                        director += actorObj.getString("name") + " / ";
                    } else {
                        actor += actorObj.getString("name") + " / ";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvScoreMovieItemDirector, director);
            helper.setText(R.id.tvScoreMovieItemActor, actor);
            // A count of 0 is replaced by 1 before dividing: total 76 and count 8 give 9.5, shown
            // as "9.5" plus the score label.
            double score = resBean.getScore_total() / Double.valueOf(resBean.getScore_count() == 0 ? 1 : resBean.getScore_count());
            helper.setText(R.id.tvScoreMovieItemScore, String.format("%.1f", score) + getContext().getString(R.string.score));
        }
    }
}
