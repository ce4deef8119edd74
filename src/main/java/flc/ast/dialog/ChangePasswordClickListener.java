/*
 * Click handler for a change-password dialog. When the dialog has a listener, it closes the play
 * fragment's changePasswordPopup and calls answerDialog(true), which is the same call
 * SetPasswordDialog's forgot-password link makes.
 */
package flc.ast.dialog;

import android.view.View;

import flc.ast.fragment.PlayFragmentChangePasswordListener;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordDialog dialog;

    public ChangePasswordClickListener(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener must be a PlayFragmentChangePasswordListener, because the cast fails for
        // any other type.
        if (dialog.listener != null) {
            ((PlayFragmentChangePasswordListener)dialog.listener).fragment.changePasswordPopup.dismiss();
            ((PlayFragmentChangePasswordListener)dialog.listener).fragment.answerDialog(true);
        }
    }
}
