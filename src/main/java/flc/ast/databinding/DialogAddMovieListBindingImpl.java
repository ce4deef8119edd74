/*
 * Binds a StkRelativeLayout-rooted dialog that has a text field and cancel and confirm texts.
 * Three view ids map to slots 1 to 3, and the constructor casts them in the same order for the
 * parent. The layout declares no variables, so the binding tracks only whether a pass is pending
 * through one dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class DialogAddMovieListBindingImpl extends DialogAddMovieListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Text field 1, cancel 2, confirm 3; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etDialogAddMovieListText, 1);
        sViewsWithIds.put(R.id.tvDialogAddMovieListCancel, 2);
        sViewsWithIds.put(R.id.tvDialogAddMovieListConfirm, 3);
    }

    public DialogAddMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Here slot order and the parent's parameter order agree, so the slots are read 1, 2, 3.
     */
    private DialogAddMovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, turning the all-ones start value into 1 and
        // scheduling a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that its writers use; any nonzero value means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, with nothing kept, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
