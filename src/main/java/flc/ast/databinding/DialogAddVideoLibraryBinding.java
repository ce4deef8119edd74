/*
 * Base for a dialog binding with a text field and cancel and confirm texts; the constructor
 * receives those views but forwards only the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddVideoLibraryBinding extends ViewDataBinding {
    public DialogAddVideoLibraryBinding(Object bindingComponent, View root, int localFieldCount, EditText etDialogAddVideoLibraryText, StkTextView tvDialogAddVideoLibraryCancel, StkTextView tvDialogAddVideoLibraryConfirm) {
        super(bindingComponent, root, localFieldCount);
    }
}
