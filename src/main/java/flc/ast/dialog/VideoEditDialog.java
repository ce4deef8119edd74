/*
 * Attached popup menu with five text actions. onCreate finds the delete, share, rename, folder and
 * info views and gives each one a click listener object. Each of those dismisses the popup and
 * calls the matching VideoEditListener method. The listener field is public so those classes can
 * read it; if it is null, a click only closes the popup.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import shangze.baiyun.qwe.R;

/**
 * 视频编辑弹窗
 */
public class VideoEditDialog extends AttachPopupView {

    public TextView deleteView;
    public TextView shareView;
    public TextView renameView;
    public TextView folderView;
    public TextView infoView;

    public VideoEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        deleteView = findViewById(R.id.tvDelete);
        shareView = findViewById(R.id.tvShare);
        renameView = findViewById(R.id.tvRename);
        folderView = findViewById(R.id.tvFolder);
        infoView = findViewById(R.id.tvInfo);
        // Each click object holds this dialog rather than the listener and reads the listener at
        // click time, so setListener works whether it is called before or after onCreate.
        deleteView.setOnClickListener(new VideoEditDeleteClickListener(this));
        shareView.setOnClickListener(new VideoEditShareClickListener(this));
        renameView.setOnClickListener(new VideoEditRenameClickListener(this));
        folderView.setOnClickListener(new VideoEditFolderClickListener(this));
        infoView.setOnClickListener(new VideoEditInfoClickListener(this));
    }

    public VideoEditListener listener;

    public void setListener(VideoEditListener listener) {
        this.listener = listener;
    }

    public interface VideoEditListener {
        void onDelete();

        void onShare();

        void onRename();

        void onFolder();

        void onInfo();
    }
}
