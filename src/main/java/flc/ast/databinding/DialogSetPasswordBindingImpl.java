/*
 * Connects an inflated dialog layout to typed view references. The public constructor collects the
 * views into an array by id, and the private one casts array slots into the base constructor. A
 * single dirty bit tracks whether a rebind is pending. No variables or observable fields are
 * bound, so executing the bindings only clears that bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shangze.baiyun.qwe.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the title, gesture
     * layout and forget text land in slots 1, 2 and 3.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.tvPasswordTitle, 1);
        viewIndexMap.put(R.id.gestureView, 2);
        viewIndexMap.put(R.id.tvPasswordForget, 3);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to one bit, and executeBindings clears
     * it to zero.
     */
    public long mDirtyFlags = -1L;

    public DialogSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array for the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private DialogSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (flc.ast.utils.GestureLockLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
