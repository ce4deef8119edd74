/*
 * Binds a list of drawable resource ids to image rows, one image per row. The adapter registers a
 * provider built with 126 and the row provider, which declares view type 1 and inflates
 * item_home_movie.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeMovieAdapter extends StkProviderMultiAdapter<Integer> {
    public HomeMovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HomeMovieItemProvider());
    }

    private class HomeMovieItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_movie;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Each item is itself a drawable resource id and is set directly as the image, with no
            // loading step.
            Integer resId = (Integer) data;
            helper.setImageResource(R.id.ivHomeMovieItemImg, resId);
        }
    }
}
