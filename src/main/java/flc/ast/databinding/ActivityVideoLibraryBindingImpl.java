/*
 * Builds the binding for a LinearLayout-rooted video library screen with back, add and edit
 * images, a header image area with name and date texts, a video list and empty-state views. Eleven
 * view ids map to slots 1 to 11 of the array that mapBindings fills, and the private constructor
 * casts them in the parent's parameter order, which differs from slot order. The layout declares
 * no variables, so the dirty flag only marks a pending pass: invalidateAll sets it to 1, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shangze.baiyun.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityVideoLibraryBindingImpl extends ActivityVideoLibraryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the table, from back image at 1 to the empty-list text at 11; slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoLibraryBack, 1);
        sViewsWithIds.put(R.id.ivVideoLibraryAdd, 2);
        sViewsWithIds.put(R.id.ivVideoLibraryEdit, 3);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivVideoLibraryNoData, 5);
        sViewsWithIds.put(R.id.rlVideoLibraryImg, 6);
        sViewsWithIds.put(R.id.ivVideoLibraryImg, 7);
        sViewsWithIds.put(R.id.tvVideoLibraryName, 8);
        sViewsWithIds.put(R.id.tvVideoLibraryDate, 9);
        sViewsWithIds.put(R.id.rvVideoList, 10);
        sViewsWithIds.put(R.id.tvVideoNoData, 11);
    }

    /**
     * All bits set at first; the constructor's invalidateAll brings it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * The parent's order is container (4), add (2), back (1), edit (3), image (7), no-data image
     * (5), image area (6), list (10), then texts 9, 8 and 11; each cast depends on that pairing.
     */
    private ActivityVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass is pending as long as any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and keeps nothing, as there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
