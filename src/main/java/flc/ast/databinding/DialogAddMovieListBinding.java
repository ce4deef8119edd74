/*
 * Base for a dialog binding with a text field plus cancel and confirm texts; the constructor
 * receives them but passes only the component, root and field count upward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddMovieListBinding extends ViewDataBinding {
    public DialogAddMovieListBinding(Object bindingComponent, View root, int localFieldCount, EditText etDialogAddMovieListText, StkTextView tvDialogAddMovieListCancel, StkTextView tvDialogAddMovieListConfirm) {
        super(bindingComponent, root, localFieldCount);
    }
}
