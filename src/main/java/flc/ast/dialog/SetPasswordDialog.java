/*
 * Gesture-lock dialog that either records a new pattern or checks one against the stored pattern,
 * chosen by isSetPassword before initView. In record mode, GestureLockLayout reports through
 * onLockReset whether the two draws matched. A matching pattern's list string is then either saved
 * as myPassword, when changing the password, or kept in the fragment's pwd before the answer
 * dialog opens. In verify mode a match dismisses the dialog and calls onConfirmClick. A miss shows
 * a toast, clears the pattern after 500 ms and restores the prompt after one second.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSetPasswordBinding;
import flc.ast.fragment.PlayFragmentPasswordListener;
import flc.ast.utils.GestureLockLayout;

import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

/**
 * 手势密码设置弹窗
 */
public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {

    /**
     * Set before initView: true records a new pattern, false verifies against myPassword.
     */
    public boolean isSetPassword = false;

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvPasswordForget.setOnClickListener(this);

        // INVISIBLE hides the forgot-password link while recording but keeps its layout space.
        mDataBinding.tvPasswordForget.setVisibility(isSetPassword ? View.INVISIBLE : View.VISIBLE);
        mDataBinding.lockView.setDotCount(3);
        mDataBinding.lockView.setMinCount(3);

        if (isSetPassword) { // 设置密码
            mDataBinding.lockView.setMode(0);
        } else { // 验证密码
            mDataBinding.lockView.setMode(1);
            // The stored value is empty if no password has been saved yet.
            String myPassword = SPUtil.getString(getContext(), "myPassword", "");
            mDataBinding.lockView.setAnswer(myPassword);
        }

        mDataBinding.lockView.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onLockReset(boolean isMatch, List<Integer> ids) {
                if (isMatch) {// 两次密码输入一致
                    // List.toString gives the stored format; for example, ids 1, 2, 3 become "[1,
                    // 2, 3]".
                    String pwd = ids.toString();
                    PlayFragmentPasswordListener passwordListener = (PlayFragmentPasswordListener) listener;
                    // A password change overwrites only myPassword. A first setup instead goes
                    // through the answer dialog, which saves pwd together with the security
                    // question.
                    if (passwordListener.isChangePassword) {
                        SPUtil.putString(passwordListener.fragment.getContext(), "myPassword", pwd);
                    } else {
                        passwordListener.fragment.pwd = pwd;
                        passwordListener.fragment.answerDialog(false);
                    }
                    dismiss();
                } else {// 密码错误
                    ToastUtils.showShort(getContext().getString(R.string.the_passwords_entered_twice_are_inconsistent));
                    resetGesture();
                }
            }
        });

        mDataBinding.lockView.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureFinished(boolean isMatched) {
                if (isMatched) {// 密码正确
                    dismiss();
                    listener.onConfirmClick();
                } else {// 密码错误，稍后恢复提示
                    ToastUtils.showShort(R.string.input_right);
                    resetGesture();
                    // This runs after resetGesture's 500 ms clear, so the prompt text comes back
                    // at one second.
                    new Handler().postDelayed(new PasswordDrawRunnable(new SetPasswordDialogOwner(SetPasswordDialog.this)), 1000);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPasswordForget:// 忘记密码
                // Dismisses, then calls answerDialog(true); the listener must be a
                // PlayFragmentPasswordListener.
                dismiss();
                ((PlayFragmentPasswordListener) listener).fragment.answerDialog(true);
                break;
        }
    }

    // 延迟重置手势图案
    public final void resetGesture() {
        // The drawn pattern stays on screen for 500 ms, then the lock view is reset and redrawn.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.lockView.reset();
                mDataBinding.lockView.invalidate();
            }
        }, 500);
    }

    /**
     * Cast to PlayFragmentPasswordListener in the record and forgot paths, so it must be set
     * before any gesture completes.
     */
    private OnPasswordSetListener listener;

    public void setListener(OnPasswordSetListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordSetListener {
        void onForgetPassword();
        void onConfirmClick();
    }
}
