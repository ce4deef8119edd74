/*
 * Binds online resource entries to calendar rows that show the thumbnail, the name, an average
 * score, and director and actor lines built from the entry's extra data. The adapter registers a
 * provider built with 126 and the row provider, which declares view type 1 and inflates
 * item_calendar. The actor list is read by serialising the extra object to JSON with Gson and
 * parsing it again with org.json.
 */
package flc.ast.adapter;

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

public class CalendarAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CalendarItemProvider());
    }

    private class CalendarItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_calendar;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCalendarItemCover));
            // The same thumbnail URL is loaded into both the cover view and the image view.
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCalendarItemImg));
            helper.setText(R.id.tvCalendarItemName, resBean.getName());
            // The average is the score total divided by the count, with a count of 0 replaced by 1
            // so the division stays finite: total 87 and count 10 give 8.7, shown as "8.7" plus
            // the score label, while total 0 and count 0 give 0.0.
            double score = resBean.getScore_total() / Double.valueOf(resBean.getScore_count() == 0 ? 1 : resBean.getScore_count());
            helper.setText(R.id.tvCalendarItemScore, String.format("%.1f", score) + getContext().getString(R.string.score));
            // If extra does not serialise to a JSON object, the JSONObject constructor throws and
            // the catch below leaves both labels bare.
            String extra = new Gson().toJson(resBean.getExtra());
            String director = getContext().getString(R.string.director);
            String actor = getContext().getString(R.string.actor);
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // getJSONArray needs the actorList key. If it is missing, a JSONException is
                // thrown and caught, so the row keeps the bare director and actor labels.
                JSONArray actorList = jsonObject.getJSONArray("actorList");
                // Each entry whose role equals the director literal is appended to the director
                // text, every other entry to the actor text, each name followed by " / ", so names
                // A and B give the label followed by "A / B / ". An entry without role or name
                // throws, and the names appended before it remain.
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
            helper.setText(R.id.tvCalendarItemDirector, director);
            helper.setText(R.id.tvCalendarItemActor, actor);
        }
    }
}
