/*
 * Binds the user's movie lists to rows that show a cover, the list name and how many entries it
 * holds. The adapter registers a provider built with 126 and the row provider, which declares view
 * type 1 and inflates item_movie_list. A null or empty list is handled in both places where its
 * data is read, so it shows the placeholder cover and a count of 0.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMovieListBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MovieListAdapter extends StkProviderMultiAdapter<MyMovieListBean> {
    public MovieListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MovieListItemProvider());
    }

    private class MovieListItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie_list;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyMovieListBean movieListBean = (MyMovieListBean) data;
            // A null or empty list gets the akong drawable instead of a loaded image, so get(0)
            // below is reached only when an entry exists.
            if (movieListBean.getListData() == null || movieListBean.getListData().size() == 0) {
                helper.setImageResource(R.id.ivMovieListItemImg, R.drawable.akong);
            } else {
                // The cover is the thumbnail of the list's first entry.
                Glide.with(helper.itemView).load(movieListBean.getListData().get(0).getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivMovieListItemImg));
            }
            helper.setText(R.id.tvMovieListItemName, movieListBean.getName());
            // A null list counts as 0; the count fills the content_num format string, so 3 entries
            // pass 3 as its argument.
            int size = movieListBean.getListData() == null ? 0 : movieListBean.getListData().size();
            helper.setText(R.id.tvMovieListItemSize, getContext().getString(R.string.content_num, size));
        }
    }
}
