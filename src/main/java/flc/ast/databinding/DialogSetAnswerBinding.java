package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the security question dialog layout, each set once in the constructor.
 */
public abstract class DialogSetAnswerBinding extends ViewDataBinding {
    /**
     * Non-null because the subclass maps every id; final, so each field keeps the same view for
     * the binding's life.
     */
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final ImageView ivAnswerChange;
    @NonNull
    public final ImageView ivAnswerComp;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAnswerType;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public DialogSetAnswerBinding(Object bindingComponent, View root, int localFieldCount, EditText etAnswer, ImageView ivAnswerChange, ImageView ivAnswerComp, TextView tvAnswer, TextView tvAnswerType) {
        // The subclass passes 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.etAnswer = etAnswer;
        this.ivAnswerChange = ivAnswerChange;
        this.ivAnswerComp = ivAnswerComp;
        this.tvAnswer = tvAnswer;
        this.tvAnswerType = tvAnswerType;
    }
}
