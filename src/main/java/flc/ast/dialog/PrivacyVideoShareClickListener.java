/*
 * Dismisses the edit dialog and, if a listener is set, shares the selected video through
 * IntentUtil.shareVideo using the activity's context.
 */
package flc.ast.dialog;

import android.view.View;

import flc.ast.activity.PrivacyVideoActivityEditListener;

import stark.common.basic.utils.IntentUtil;

public class PrivacyVideoShareClickListener implements View.OnClickListener {
    public final PrivacyVideoEditDialog dialog;

    public PrivacyVideoShareClickListener(PrivacyVideoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            // The shared item is listShow at selPosition, so selPosition must be a valid index
            // into that list.
            IntentUtil.shareVideo(((PrivacyVideoActivityEditListener)dialog.listener).activity.mContext,
                    ((PrivacyVideoActivityEditListener)dialog.listener).activity.listShow.get(
                            ((PrivacyVideoActivityEditListener)dialog.listener).activity.selPosition));
        }
    }
}
