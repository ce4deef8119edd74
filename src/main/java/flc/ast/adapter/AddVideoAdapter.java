/*
 * Binds a list of picked media entries to rows that show a thumbnail loaded from the entry's path,
 * its name, its size and duration, and a tick that follows the entry's checked flag. The adapter
 * registers a provider built with 126 and the row provider, which declares view type 1 and
 * inflates item_add_video. Each value is read from the entity at bind time, so a changed entity
 * shows only after its row is bound again.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AddVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new AddVideoItemProvider());
    }

    private class AddVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity entity = (SelectMediaEntity) data;
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivAddVideoItemImg));
            helper.setText(R.id.tvAddVideoItemName, entity.getMediaName());
            // The size in bytes from the entity is turned into a unit-scaled text with one decimal
            // place.
            helper.setText(R.id.tvAddVideoItemSize, ConvertUtils.byte2FitMemorySize(entity.getSize(), 1));
            helper.setText(R.id.tvAddVideoItemDuration, TimeUtil.getHHmmss(entity.getDuration()));
            // The icon is picked anew at every bind from isChecked, so after toggling the flag the
            // caller must rebind the row for the new icon to show.
            helper.setImageResource(R.id.ivAddAddVideoItemSel, entity.isChecked()
                ? R.drawable.axuanz : R.drawable.aweixuanz);
        }
    }
}
