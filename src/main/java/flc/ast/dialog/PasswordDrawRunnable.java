package flc.ast.dialog;

import android.graphics.Color;

import flc.ast.databinding.DialogSetPasswordBinding;

import shangze.baiyun.qwe.R;

public class PasswordDrawRunnable implements Runnable {
    public final SetPasswordDialogOwner owner;

    public PasswordDrawRunnable(SetPasswordDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((DialogSetPasswordBinding) owner.dialog.mDataBinding).tvMsg.setText(owner.dialog.getContext().getString(R.string.draw_password));
        ((DialogSetPasswordBinding) owner.dialog.mDataBinding).tvMsg.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
