/*
 * Sets the owner dialog's message back to the draw_password prompt in white. SetPasswordDialog
 * posts this one second after a failed gesture check.
 */
package flc.ast.dialog;

import android.graphics.Color;

import shangze.baiyun.qwe.R;

public class PasswordDrawRunnable implements Runnable {
    public final SetPasswordDialogOwner owner;

    public PasswordDrawRunnable(SetPasswordDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.mDataBinding.tvMsg.setText(owner.dialog.getContext().getString(R.string.draw_password));
        owner.dialog.mDataBinding.tvMsg.setTextColor(Color.WHITE);
    }
}
