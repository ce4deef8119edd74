/*
 * Maps the change-password dialog's three choices to the fragment's passwordDialog flags: set
 * (true, false), change (false, true) and delete (false, false). It dismisses changePasswordPopup
 * after each one.
 */
package flc.ast.fragment;

import flc.ast.dialog.ChangePasswordDialog;

public class PlayFragmentChangePasswordListener implements ChangePasswordDialog.OnPasswordChangeListener {
    public final PlayFragment fragment;

    public PlayFragmentChangePasswordListener(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSet() {
        fragment.passwordDialog(true, false);
        fragment.changePasswordPopup.dismiss();
    }

    @Override
    public void onChange() {
        fragment.passwordDialog(false, true);
        fragment.changePasswordPopup.dismiss();
    }

    @Override
    public void onDelete() {
        fragment.passwordDialog(false, false);
        fragment.changePasswordPopup.dismiss();
    }
}
