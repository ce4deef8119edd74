/*
 * Binds folder-name strings into item_video_library rows of three kinds chosen in convert. The
 * first position is the privacy entry, an empty name is the add entry, and any other name is a
 * folder under the app's myVideo directory. A folder row lists its directory on every bind. If the
 * folder holds files, the first file becomes the thumbnail and one icon is shown; otherwise a
 * different icon is shown. All four toggled views get a visibility in every branch, so a reused
 * holder switches cleanly between kinds.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoLibraryAdapter extends StkProviderMultiAdapter<String> {
    public VideoLibraryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new VideoLibraryItemProvider());
    }

    private class VideoLibraryItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_video_library;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String name = (String) data;
            // First item is the privacy entry, an empty name is the "add" entry, others are folders
            if (helper.getBindingAdapterPosition() == 0) {
                // Position is tested before the name, so the first item is always the privacy
                // entry, whatever string it holds.
                helper.getView(R.id.ivVideoLibraryItemPrivacy).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivVideoLibraryItemAdd).setVisibility(View.GONE);
                helper.getView(R.id.rlVideoLibraryItemIcon).setVisibility(View.GONE);
                helper.getView(R.id.ivVideoLibraryItemEdit).setVisibility(View.VISIBLE);
            } else if (name.isEmpty()) {
                helper.getView(R.id.ivVideoLibraryItemPrivacy).setVisibility(View.GONE);
                helper.getView(R.id.ivVideoLibraryItemAdd).setVisibility(View.VISIBLE);
                helper.getView(R.id.rlVideoLibraryItemIcon).setVisibility(View.GONE);
                // INVISIBLE rather than GONE hides the edit icon but keeps its space in the
                // layout.
                helper.getView(R.id.ivVideoLibraryItemEdit).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.ivVideoLibraryItemPrivacy).setVisibility(View.GONE);
                helper.getView(R.id.ivVideoLibraryItemAdd).setVisibility(View.GONE);
                helper.getView(R.id.rlVideoLibraryItemIcon).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivVideoLibraryItemEdit).setVisibility(View.VISIBLE);
                // Folders live at <external-first files dir>/myVideo/<name>; for the name "Trips",
                // the listed path ends in /myVideo/Trips.
                String myVideoPath = PathUtils.getFilesPathExternalFirst() + "/myVideo";
                // size() is read directly, so a null result would throw.
                List<File> files = FileUtils.listFilesInDir(myVideoPath + "/" + name);
                // Any file counts, not only videos, and the first entry in listing order becomes
                // the thumbnail.
                if (files.size() > 0) {
                    helper.setImageResource(R.id.ivVideoLibraryItemIcon, R.drawable
                        .awodeyingpian);
                    Glide.with(helper.itemView).load(files.get(0).getPath())
                        .into((ImageView)helper.getView(R.id.ivVideoLibraryItemImg));
                } else {
                    helper.setImageResource(R.id.ivVideoLibraryItemIcon, R.drawable
                        .akonwenjianj);
                }
                // The name label is written only for folder rows.
                helper.setText(R.id.tvVideoLibraryItemName, name);
            }
        }
    }
}
