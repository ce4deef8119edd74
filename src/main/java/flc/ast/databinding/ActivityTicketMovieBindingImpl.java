/*
 * Ties a RelativeLayout-rooted movie screen with tabs and a pager to its binding fields. The
 * static table sends four view ids to slots 1 to 4 of the array that mapBindings fills, and the
 * constructor casts them in the parent's order. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only manage one dirty flag under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import shangze.baiyun.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityTicketMovieBindingImpl extends ActivityTicketMovieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots: back image 1, container 2, tabs 3, pager 4, with slot 0 left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTicketMovieBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tlType, 3);
        sViewsWithIds.put(R.id.vpMovie, 4);
    }

    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 1 before anything can read
     * it.
     */
    public long mDirtyFlags = -1L;

    public ActivityTicketMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover four mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The parent takes container, back, tabs, pager, so slots are read as 2, 1, 3, 4; a wrong slot
     * would fail on its cast.
     */
    private ActivityTicketMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[2]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules a pass at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the monitor so that a concurrent hasPendingBindings never reads a torn
            // long.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is answered with true and discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply to views, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
