/*
 * On confirm in the answer dialog, calls the fragment's getManagePermission if the isHavePassword
 * preference reads true (default false). Otherwise it shows the input_right string as a short
 * toast.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.dialog.SetAnswerDialog;

import shangze.baiyun.qwe.R;

import stark.common.basic.utils.SPUtil;

public class PlayFragmentAnswerListener implements SetAnswerDialog.OnAnswerSelectedListener {
    public final PlayFragment fragment;

    public PlayFragmentAnswerListener(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmClick() {
        if (SPUtil.getBoolean(fragment.mContext, "isHavePassword", false)) {
            fragment.getManagePermission();
        } else {
            ToastUtils.showShort(fragment.getString(R.string.input_right));
        }
    }
}
