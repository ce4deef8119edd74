/*
 * Dismisses the privacy-video edit dialog first, so it closes even without a listener. If a
 * listener is set, it then calls the activity's showInfoDialog through the
 * PrivacyVideoActivityEditListener cast.
 */
package flc.ast.dialog;

import android.view.View;

import flc.ast.activity.PrivacyVideoActivityEditListener;

public class PrivacyVideoInfoClickListener implements View.OnClickListener {
    public final PrivacyVideoEditDialog dialog;

    public PrivacyVideoInfoClickListener(PrivacyVideoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            ((PrivacyVideoActivityEditListener)dialog.listener).activity.showInfoDialog();
        }
    }
}
