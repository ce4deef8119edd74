/*
 * Passes the three choices of the video edit dialog to the PrivacyVideoActivity it holds, opening
 * that screen's info, rename or delete dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.dialog.PrivacyVideoEditDialog;

public class PrivacyVideoActivityEditListener implements PrivacyVideoEditDialog.OnVideoEditListener {
    public final PrivacyVideoActivity activity;

    public PrivacyVideoActivityEditListener(PrivacyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoClick() {
        activity.showInfoDialog();
    }

    @Override
    public void onRenameClick() {
        // selPosition must be a valid index into listShow; the field is filled with that file's
        // name without its extension.
        activity.dialogRename.setText(FileUtils.getFileNameNoExtension(activity.listShow.get(activity.selPosition)));
        activity.myRenameDialog.show();
    }

    @Override
    public void onDeleteClick() {
        activity.myDeleteDialog.show();
    }
}
