package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the resource grid of one tag page, set once in the constructor.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTabList;

    /**
     * The subclass passes 0 local fields; the list is its only view.
     */
    public FragmentTabBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvTabList) {
        super(bindingComponent, root, localFieldCount);
        this.rvTabList = rvTabList;
    }
}
