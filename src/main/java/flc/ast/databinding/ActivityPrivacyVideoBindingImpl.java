/*
 * Finds the views of a LinearLayout-rooted video list screen and hands them to the parent binding
 * as typed fields. The static table maps five view ids to slots 1 to 5 of the array that
 * mapBindings fills, and the private constructor casts each slot to its view type. There are no
 * layout variables, so the only state is the dirty flag: set to 1 by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shangze.baiyun.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPrivacyVideoBindingImpl extends ActivityPrivacyVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide the indices used in the casts below; slot 0 belongs to the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrivacyVideoBack, 1);
        sViewsWithIds.put(R.id.ivPrivacyVideoAdd, 2);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvVideoList, 4);
        sViewsWithIds.put(R.id.tvVideoNoData, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1 before
     * construction ends.
     */
    public long mDirtyFlags = -1L;

    public ActivityPrivacyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The parent expects container, add, back, list, empty text, so the slots are read as 3, 2, 1,
     * 4, 5 rather than in table order.
     */
    private ActivityPrivacyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; with no variables there are no view values to
            // refresh.
            mDirtyFlags = 0;
        }
    }
}
