/*
 * Builds the RelativeLayout-rooted movie list binding by mapping three view ids to array slots,
 * casting those slots into the parent's fields and tagging the root. With no layout variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under the object's monitor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityScoreMovieBindingImpl extends ActivityScoreMovieBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id goes to a fixed slot: back image 1, container 2, list 3; the root keeps slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivScoreMovieBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvMovieList, 3);
    }

    public ActivityScoreMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: three mapped views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * The parent wants container, back, list, so slots are read as 2, 1, 3.
     */
    private ActivityScoreMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags initializer has already run by now, despite being declared at
        // the end, so this leaves the flag at 1.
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
            // True until executeBindings runs, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, with nothing stored, because no variables exist to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flag; no views change here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
