/*
 * Binds online resource entries to series rows that show the thumbnail, the name and an average
 * score. The adapter registers a provider built with 126 and the row provider, which declares view
 * type 1 and inflates item_teleplay.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TeleplayAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TeleplayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TeleplayItemProvider());
    }

    private class TeleplayItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_teleplay;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivTeleplayItemImg));
            helper.setText(R.id.tvTeleplayItemName, resBean.getName());
            // A count of 0 is replaced by 1 before dividing; total 42 and count 5 give 8.4, shown
            // as "8.4" with no score label appended.
            double score = resBean.getScore_total() / Double.valueOf(resBean.getScore_count() == 0 ? 1 : resBean.getScore_count());
            helper.setText(R.id.tvTeleplayItemScore, String.format("%.1f", score));
        }
    }
}
