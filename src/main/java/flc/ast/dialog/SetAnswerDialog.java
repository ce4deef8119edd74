/*
 * Security-question dialog with two modes, chosen by isForget before initView runs. In setup mode
 * the user cycles through four preset questions and types an answer. Confirming then saves the
 * fragment's pending gesture password, the question and the answer with SPUtil and calls
 * onConfirmClick. In forget mode the dialog shows the stored question and compares the typed
 * answer with the stored one; on a match it hands off to the fragment's passwordDialog. The
 * listener must be a PlayFragmentAnswerListener and must be set before the confirm button is used.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSetAnswerBinding;
import flc.ast.fragment.PlayFragmentAnswerListener;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

/**
 * 密保问答设置弹窗
 */
public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    /**
     * Read in initView and onClick, so set it before the dialog builds its view so that the labels
     * and the behaviour match.
     */
    public boolean isForget;

    /**
     * Filled in initView from four string resources and indexed by answerPos.
     */
    private String[] answerArr;

    /**
     * Stays within 0..3, because the change button steps 0→1→2→3 and then wraps back to 0.
     */
    private int answerPos = 0;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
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
        mDataBinding.ivAnswerChange.setOnClickListener(this);
        mDataBinding.ivAnswerComp.setOnClickListener(this);

        answerArr = new String[]{
                StringUtils.getString(R.string.answer_problem1),
                StringUtils.getString(R.string.answer_problem2),
                StringUtils.getString(R.string.answer_problem3),
                StringUtils.getString(R.string.answer_problem4)
        };
        // Shows the first question by default; forget mode overwrites it just below.
        mDataBinding.tvAnswer.setText(answerArr[answerPos]);

        if (isForget) {
            mDataBinding.tvAnswerType.setText(R.string.input_answer);
            // This is the question saved at setup, or empty if none was saved. The change button
            // is hidden so the stored question cannot be swapped.
            String myProblem = SPUtil.getString(getContext(), "myProblem", "");
            mDataBinding.tvAnswer.setText(myProblem);
            mDataBinding.ivAnswerChange.setVisibility(View.GONE);
        } else {
            mDataBinding.tvAnswerType.setText(R.string.set_answer_tip2);
            mDataBinding.ivAnswerChange.setVisibility(View.VISIBLE);
        }

        // Switches the confirm icon between two drawables depending on whether the field is empty.
        mDataBinding.etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    mDataBinding.ivAnswerComp.setImageResource(R.drawable.axyb2);
                } else {
                    mDataBinding.ivAnswerComp.setImageResource(R.drawable.axyb);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAnswerChange:
                // For example, pressing the button at position 3 wraps to 0, so the four questions
                // repeat in order.
                if (answerPos == 0 || answerPos == 1 || answerPos == 2) {
                    answerPos++;
                } else if (answerPos == 3) {
                    answerPos = 0;
                }
                mDataBinding.tvAnswer.setText(answerArr[answerPos]);
                break;
            case R.id.ivAnswerComp:
                String answer = mDataBinding.etAnswer.getText().toString();
                // Empty answers are rejected in both modes, before any comparison or save.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_input_answer));
                    return;
                }
                if (isForget) {
                    String myAnswer = SPUtil.getString(getContext(), "myAnswer", "");
                    // This is an exact, case-sensitive match. If no answer was stored, the stored
                    // value is empty and cannot match, because empty input was already rejected.
                    if (answer.equals(myAnswer)) {
                        dismiss();
                        ((PlayFragmentAnswerListener) listener).fragment.passwordDialog(true, true);
                    } else {
                        // Clears the field after a wrong answer so the user has to retype it.
                        mDataBinding.etAnswer.setText("");
                        ToastUtils.showShort(R.string.answer_input_error);
                    }
                } else {
                    // The saved question is the one currently shown, answerArr[answerPos].
                    String chooseProblem = answerArr[answerPos];
                    //保存密码及密保问答
                    PlayFragmentAnswerListener answerListener = (PlayFragmentAnswerListener) listener;
                    // The four keys are written together. The password comes from the fragment's
                    // pwd, which SetPasswordDialog sets before it calls answerDialog(false).
                    SPUtil.putBoolean(answerListener.fragment.getContext(), "isHavePassword", true);
                    SPUtil.putString(answerListener.fragment.getContext(), "myPassword", answerListener.fragment.pwd);
                    SPUtil.putString(answerListener.fragment.getContext(), "myProblem", chooseProblem);
                    SPUtil.putString(answerListener.fragment.getContext(), "myAnswer", answer);
                    dismiss();
                    listener.onConfirmClick();
                }
                break;
        }
    }

    /**
     * Must be set before the confirm button is used, because onClick casts and calls it without a
     * null check.
     */
    private OnAnswerSelectedListener listener;

    public void setListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAnswerSelectedListener {
        void onConfirmClick();
    }
}
