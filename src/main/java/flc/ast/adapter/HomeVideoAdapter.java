/*
 * Binds picked media entries to home rows that show a thumbnail loaded from the entry's path, the
 * entry's name and its duration formatted by TimeUtil.getHHmmss. The adapter registers a provider
 * built with 126 and the row provider, which declares view type 1 and inflates item_home_video.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class HomeVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public HomeVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HomeVideoItemProvider());
    }

    private class HomeVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity entity = (SelectMediaEntity) data;
            // Glide loads the image straight from the local path, so the entry needs no separate
            // thumbnail field.
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivHomeVideoItemImg));
            helper.setText(R.id.tvHomeVideoItemName, entity.getMediaName());
            helper.setText(R.id.tvHomeVideoItemDuration, TimeUtil.getHHmmss(entity.getDuration()));
        }
    }
}
