/*
 * Routes the set-password dialog's callbacks to a PlayFragment: a forgotten password opens the
 * answer dialog with true. A confirm calls getManagePermission when the isHavePassword preference
 * reads true (false if unset), and otherwise opens the answer dialog with false.
 */
package flc.ast.fragment;

import flc.ast.dialog.SetPasswordDialog;

import stark.common.basic.utils.SPUtil;

public class PlayFragmentPasswordListener implements SetPasswordDialog.OnPasswordSetListener {
    public final PlayFragment fragment;
    public final boolean isChangePassword;

    public PlayFragmentPasswordListener(PlayFragment fragment, boolean isChangePassword) {
        this.fragment = fragment;
        this.isChangePassword = isChangePassword;
    }

    @Override
    public void onForgetPassword() {
        fragment.answerDialog(true);
    }

    @Override
    public void onConfirmClick() {
        if (SPUtil.getBoolean(fragment.mContext, "isHavePassword", false)) {
            fragment.getManagePermission();
        } else {
            fragment.answerDialog(false);
        }
    }
}
