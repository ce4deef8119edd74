/*
 * Binds a list of file paths to library rows with a thumbnail, the file name, the size and the
 * duration, all taken from the file at the given path. The adapter registers a provider built with
 * 126 and the row provider, which declares view type 1 and inflates item_library_child. Nothing is
 * cached in the item, so every bind queries the file again.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class LibraryChildAdapter extends StkProviderMultiAdapter<String> {
    public LibraryChildAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new LibraryChildItemProvider());
    }

    private class LibraryChildItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_library_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String path = (String) data;
            Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivLibraryChildItemImg));
            helper.setText(R.id.tvLibraryChildItemName, FileUtils.getFileName(path));
            // The file length in bytes is read at each bind and shown with one decimal place in a
            // unit-scaled text.
            helper.setText(R.id.tvLibraryChildItemSize, ConvertUtils.byte2FitMemorySize(FileUtils.getLength(path), 1));
            // The duration is read from the media file itself on every bind, then formatted by
            // TimeUtil.getHHmmss.
            long videoFileDuration = MediaUtil.getDuration(path);
            helper.setText(R.id.tvLibraryChildItemDuration, TimeUtil.getHHmmss(videoFileDuration));
        }
    }
}
