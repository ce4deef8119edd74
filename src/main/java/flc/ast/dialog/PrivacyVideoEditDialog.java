/*
 * Attached popup with five action texts: delete, share, rename, folder and info. Once created,
 * each text gets its own click handler built with this popup, and those handlers can reach the
 * public listener, which offers info, rename and delete callbacks.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import shangze.baiyun.qwe.R;

public class PrivacyVideoEditDialog extends AttachPopupView {

    /**
     * Has callbacks for only three of the five actions.
     */
    public interface OnVideoEditListener {
        void onInfoClick();
        void onRenameClick();
        void onDeleteClick();
    }

    /**
     * Null until setListener is called.
     */
    public OnVideoEditListener listener;

    public void setListener(OnVideoEditListener listener) {
        this.listener = listener;
    }


    /**
     * Looked up in onCreate, so they are null before the popup is created.
     */
    public TextView tvDelete;
    public TextView tvShare;
    public TextView tvRename;
    public TextView tvFolder;
    public TextView tvInfo;

    public PrivacyVideoEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_video_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvDelete = findViewById(R.id.tvDelete);
        tvShare = findViewById(R.id.tvShare);
        tvRename = findViewById(R.id.tvRename);
        tvFolder = findViewById(R.id.tvFolder);
        tvInfo = findViewById(R.id.tvInfo);
        tvDelete.setOnClickListener(new PrivacyVideoDeleteClickListener(this));
        tvShare.setOnClickListener(new PrivacyVideoShareClickListener(this));
        tvRename.setOnClickListener(new PrivacyVideoRenameClickListener(this));
        // The folder text is given the handler class named for removal.
        tvFolder.setOnClickListener(new PrivacyVideoRemoveClickListener(this));
        tvInfo.setOnClickListener(new PrivacyVideoInfoClickListener(this));
    }
}
