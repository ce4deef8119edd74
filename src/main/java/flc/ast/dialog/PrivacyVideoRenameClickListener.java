/*
 * Dismisses the edit dialog. If a listener is set, it fills the activity's rename field with the
 * selected video's file name and shows myRenameDialog.
 */
package flc.ast.dialog;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.PrivacyVideoActivityEditListener;

public class PrivacyVideoRenameClickListener implements View.OnClickListener {
    public final PrivacyVideoEditDialog dialog;

    public PrivacyVideoRenameClickListener(PrivacyVideoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // selPosition must be a valid index into listShow. For example, the entry "/x/clip.mp4"
        // loses its directory and extension, so the field shows "clip".
        if (dialog.listener != null) {
            ((PrivacyVideoActivityEditListener)dialog.listener).activity.dialogRename.setText(
                    FileUtils.getFileNameNoExtension(((PrivacyVideoActivityEditListener)dialog.listener).
                            activity.listShow.get(((PrivacyVideoActivityEditListener)dialog.listener).activity.selPosition)));
            ((PrivacyVideoActivityEditListener)dialog.listener).activity.myRenameDialog.show();
        }
    }
}
