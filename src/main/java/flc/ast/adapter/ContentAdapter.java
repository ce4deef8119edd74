/*
 * Binds online resource entries to content rows with thumbnail, name, director and actor lines and
 * an average score, plus a delete icon and a follow icon shown by two mode flags. The adapter
 * registers a provider built with 126 and the row provider, which declares view type 1 and
 * inflates item_content. The public fields selectedList, zhuiMode and deleteMode are read in
 * convert, so the owner sets them and then rebinds the rows for the change to show.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ContentAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Entries matched by url against bound items while zhuiMode is on; it may be null or empty,
     * and then no row is marked selected.
     */
    public List<StkResBean> selectedList = new ArrayList<>();
    /**
     * When true, rows show the follow icon, whose image depends on whether the item's url is in
     * selectedList.
     */
    public boolean zhuiMode;
    /**
     * When true, rows show the delete icon; when false the icon is GONE.
     */
    public boolean deleteMode;

    public ContentAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ContentItemProvider());
    }

    private class ContentItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivContentItemImg));
            helper.setText(R.id.tvContentItemName, resBean.getName());
            String extra = new Gson().toJson(resBean.getExtra());
            String director = getContext().getString(R.string.director);
            String actor = getContext().getString(R.string.actor);
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // optJSONArray returns null for a missing actorList, so the labels stay bare
                // without an exception; a role or name missing inside an entry still throws and is
                // caught below.
                JSONArray actorList = jsonObject.optJSONArray("actorList");
                if (actorList != null) {
                    for (int i = 0; i < actorList.length(); i++) {
                        JSONObject actorObj = actorList.getJSONObject(i);
                        if (actorObj.getString("role").equals("导演")) {
                            director += actorObj.getString("name") + " / ";
                        } else {
                            actor += actorObj.getString("name") + " / ";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvContentItemDirector, director);
            helper.setText(R.id.tvContentItemActor, actor);
            // A count of 0 is replaced by 1 before dividing: total 45 and count 5 give 9.0, shown
            // as "9.0" plus the score label.
            double score = resBean.getScore_total() / Double.valueOf(resBean.getScore_count() == 0 ? 1 : resBean.getScore_count());
            helper.setText(R.id.tvContentItemScore, String.format("%.1f", score) + getContext().getString(R.string.score));
            // Both branches set visibility because row views are reused by the RecyclerView and
            // would keep the last state otherwise.
            if (deleteMode) {
                helper.getView(R.id.ivContentItemDelete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivContentItemDelete).setVisibility(View.GONE);
            }
            if (zhuiMode) {
                helper.getView(R.id.ivContentItemZhui).setVisibility(View.VISIBLE);
                // An item counts as selected when its url is in the selected list
                resBean.setSelected(false);
                // With a null or empty list the flag stays false from the reset above; the first
                // url match ends the scan.
                if (selectedList != null && selectedList.size() > 0) {
                    for (StkResBean obj : selectedList) {
                        if (obj.getUrl().equals(resBean.getUrl())) {
                            resBean.setSelected(true);
                            break;
                        }
                    }
                }
                // The item's selected flag, just set from the list, chooses between the followed
                // and not-followed drawables.
                helper.setImageResource(R.id.ivContentItemZhui, resBean.isSelected() ? R.drawable.ayizhuih : R.drawable.azhuiju);
            } else {
                helper.getView(R.id.ivContentItemZhui).setVisibility(View.GONE);
            }
        }
    }
}
