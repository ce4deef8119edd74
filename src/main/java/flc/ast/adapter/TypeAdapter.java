/*
 * Binds StkResBean items into item_type rows that show the thumbnail (loaded through Glide), the
 * name and the average score. The adapter registers two providers; TypeItemProvider binds view
 * type 1 in a single pass, with no branching on position.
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

public class TypeAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TypeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TypeItemProvider());
    }

    private class TypeItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_type;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivTypeItemImg));
            helper.setText(R.id.tvTypeItemName, item.getName());
            // Divides total by count in double arithmetic, and a count of 0 is replaced by 1. For
            // example, total 0 with count 0 shows "0.0" instead of failing, and total 25 with
            // count 3 shows "8.3".
            double score = (double) item.getScore_total() / (item.getScore_count() == 0 ? 1 : item
                .getScore_count());
            String scoreStr = String.format("%.1f", score);
            helper.setText(R.id.tvTypeItemScore, scoreStr);
        }
    }
}
