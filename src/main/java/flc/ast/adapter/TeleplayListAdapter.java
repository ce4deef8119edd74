/*
 * Binds StkResBean items into rows that alternate between a left and a right layout, each showing
 * a thumbnail, the name, a one-decimal average score, a 1–5 star rating and a cast line. The
 * constructor registers two providers, and TeleplayItemProvider binds view type 1. Its convert
 * step first derives the average score. It then serialises the item's extra object with Gson and
 * walks its actorList, sorting names into a director string and an actor string. Finally it picks
 * the row layout from the adapter position.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import me.zhouzhuo.zzratingbar.ZzRatingBar;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TeleplayListAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TeleplayListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TeleplayItemProvider());
    }

    private class TeleplayItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_teleplay_list;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            // The total is cast to double before dividing so fractions survive: total 17 with
            // count 2 gives 8.5 rather than 8. A count of 0 is replaced by 1, so an unrated item
            // shows its raw total instead of dividing by zero.
            double score = (double) item.getScore_total() / (item.getScore_count() == 0 ? 1 : item
                .getScore_count());
            // Formats with one decimal in the default locale, so 8.5 shows as "8.5", and the
            // decimal separator follows the device locale.
            String scoreStr = String.format("%.1f", score);
            // The extra object is round-tripped through Gson so org.json can walk it; a missing
            // "actorList" key throws JSONException, which is caught.
            String extraData = new Gson().toJson(item.getExtra());
            // Both strings start with their localised label and get each name plus " / " appended,
            // so a filled line ends in a trailing separator, e.g. label + "A / B / ".
            String director=getContext().getString(R.string.director);
            String actor=getContext().getString(R.string.actor);
            try {
                JSONObject jsonObject = new JSONObject(extraData);
                JSONArray jsonArray = jsonObject.getJSONArray("actorList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String role = obj.getString("role");
                    // Only entries whose role equals this literal go to director; every other
                    // role, including an unexpected one, is appended to actor.
                    if (role.equals("导演")) {
                        director =director+obj.getString("name") + " / ";
                    } else {
                        actor =actor+obj.getString("name") + " / ";
                    }
                }
            } catch (JSONException e) {
                // A malformed or missing field stops the cast there; the row is still shown with
                // the names read so far.
                e.printStackTrace();
            }
            int value;
            // Even positions show the left-aligned layout, odd positions the right-aligned one
            if (helper.getBindingAdapterPosition() % 2 == 0) {
                // Both halves get an explicit visibility because view holders are reused; a holder
                // last bound at an odd position would otherwise keep its right half showing.
                helper.getView(R.id.rlTeleplayListItemLeft).setVisibility(View.VISIBLE);
                helper.getView(R.id.rlTeleplayListItemRight).setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView)helper.getView(R.id.ivTeleplayListItemLeftImg));
                helper.setText(R.id.tvTeleplayListItemLeftName, item.getName());
                helper.setText(R.id.tvTeleplayListItemLeftActor,actor);
                helper.setText(R.id.tvTeleplayListItemLeftScore,scoreStr);
                // Maps the average to stars with strict comparisons: 8.5 gives 5, exactly 8.0
                // gives 4, 3.0 gives 2, and anything at or below 2 gives 1, including an unrated
                // 0.0. At least one star is therefore always shown.
                if(score > 8){
                    value = 5;
                }else if(score > 6){
                    value = 4;
                }else if(score > 4){
                    value = 3;
                }else if(score > 2){
                    value = 2;
                }else{
                    value = 1;
                }
                ZzRatingBar zzratingbar = helper.getView(R.id.zzratingbarLeft);
                zzratingbar.setRating(value);
            } else {
                helper.getView(R.id.rlTeleplayListItemLeft).setVisibility(View.GONE);
                helper.getView(R.id.rlTeleplayListItemRight).setVisibility(View.VISIBLE);

                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView)helper.getView(R.id.ivTeleplayListItemRightImg));
                helper.setText(R.id.tvTeleplayListItemRightName, item.getName());
                helper.setText(R.id.tvTeleplayListItemRightActor,actor);
                helper.setText(R.id.tvTeleplayListItemRightScore,scoreStr);
                // Same score-to-star thresholds as the left half, applied to the right rating bar.
                if(score > 8){
                    value = 5;
                }else if(score > 6){
                    value = 4;
                }else if(score > 4){
                    value = 3;
                }else if(score > 2){
                    value = 2;
                }else{
                    value = 1;
                }
                ZzRatingBar zzratingbar = helper.getView(R.id.zzratingbarRight);
                zzratingbar.setRating(value);
            }
        }
    }
}
