/*
 * Connects a RelativeLayout-rooted teleplay list layout to its binding fields. The id table fixes
 * which bindings slot receives the back image, event container and list, and the private
 * constructor casts those slots in the parent's parameter order. With no variables, the dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityTeleplayListBindingImpl extends ActivityTeleplayListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Mapping is back image to 1, container to 2, list to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTeleplayListBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvTeleplayList, 3);
    }

    public ActivityTeleplayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: three mapped views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slots are read as 2, 1, 3 to match the parent's order of container, back, list.
     */
    private ActivityTeleplayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // mDirtyFlags was initialised to all ones after super() returned; this call sets it to 1
        // and schedules a pass.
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
            // Nonzero means a pass is still owed; the flag is read under the lock that its writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout has no variables.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
