/*
 * Dismisses the privacy-video edit dialog and, if a listener is set, calls the activity's delete()
 * directly. Unlike PrivacyVideoDeleteClickListener, it does not show myDeleteDialog first.
 */
package flc.ast.dialog;

import android.view.View;

import flc.ast.activity.PrivacyVideoActivityEditListener;

public class PrivacyVideoRemoveClickListener implements View.OnClickListener {
    public final PrivacyVideoEditDialog dialog;

    public PrivacyVideoRemoveClickListener(PrivacyVideoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            ((PrivacyVideoActivityEditListener)dialog.listener).activity.delete();
        }
    }
}
