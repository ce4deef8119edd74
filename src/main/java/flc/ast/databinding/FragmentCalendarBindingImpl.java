/*
 * Connects the calendar fragment layout to the seven views its abstract base exposes. Ids are
 * resolved into an array whose slots are cast in the base constructor's parameter order. A single
 * dirty bit reports pending work, and executeBindings just clears it since no variables or
 * observables are bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shangze.baiyun.qwe.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    /**
     * The two event container ids come from the library's R class, and the other five come from
     * the app's R class. The slots run 1 to 7 after the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(stark.common.api.R.id.event1Container, 1);
        viewIndexMap.put(R.id.tvYear, 2);
        viewIndexMap.put(R.id.tvMonth, 3);
        viewIndexMap.put(R.id.rvWeekList, 4);
        viewIndexMap.put(R.id.refreshCalendarItem, 5);
        viewIndexMap.put(R.id.rvCalendarList, 6);
        viewIndexMap.put(stark.common.api.R.id.event5Container, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters. For example, rvCalendarList
        // comes from slot 6 and rvWeekList from slot 4.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // Rebinding is requested after the flag is set, so the scheduled pass sees pending work.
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
