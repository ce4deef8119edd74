/*
 * Connects the play fragment layout to its two views. The view ids map to array slots 1 and 2
 * after the root, and the constructor casts those slots into the base fields. A single dirty bit
 * marks pending work, and binding only clears it because nothing is bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shangze.baiyun.qwe.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.rvVideoLibraryList, 1);
        // The event container id comes from the library's R class, and the list id comes from the
        // app's R class.
        viewIndexMap.put(stark.common.api.R.id.event5Container, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private FragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the container first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
}
