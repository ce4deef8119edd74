package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a dialog binding with a text field, search image, list and tip text; its constructor
 * takes those views but forwards only the component, root and field count to ViewDataBinding.
 */
public abstract class DialogAddContentBinding extends ViewDataBinding {

    public DialogAddContentBinding(Object bindingComponent, View root, int localFieldCount, EditText etDialogAddContentText, ImageView ivDialogAddContentSearch, RecyclerView rvContentList, TextView tvDialogAddContentTip) {
        super(bindingComponent, root, localFieldCount);
    }
}
