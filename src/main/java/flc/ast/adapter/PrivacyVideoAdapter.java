/*
 * Binds a list of video file paths to rows with a thumbnail, the file name, the size and the
 * duration, each read from the file at the given path. The adapter registers a provider built with
 * 126 and the row provider, which declares view type 1 and inflates item_video.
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

public class PrivacyVideoAdapter extends StkProviderMultiAdapter<String> {
    public PrivacyVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PrivacyVideoItemProvider());
    }

    private class PrivacyVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String path = (String) data;
            Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivVideoItemImg));
            helper.setText(R.id.tvVideoItemName, FileUtils.getFileName(path));
            // The size comes from the file length on disk at bind time and is shown with one
            // decimal place in a unit-scaled text.
            helper.setText(R.id.tvVideoItemSize, ConvertUtils.byte2FitMemorySize(FileUtils.getLength(path), 1));
            // The duration is read from the file on each bind, not stored with the path, then
            // formatted by TimeUtil.getHHmmss.
            long videoFileDuration = MediaUtil.getDuration(path);
            helper.setText(R.id.tvVideoItemDuration, TimeUtil.getHHmmss(videoFileDuration));
        }
    }
}
