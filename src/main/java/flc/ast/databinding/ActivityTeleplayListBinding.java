/*
 * Holds final references to a teleplay list screen's views: an event container, a back ImageView
 * and an StkRecycleView that shows the entries, set once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTeleplayListBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvTeleplayList;

    /**
     * Fields are assigned in parameter order; the implementation passes them from slots 2, 1 and 3
     * of its bindings array.
     */
    public ActivityTeleplayListBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivBack, StkRecycleView rvTeleplayList) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.rvTeleplayList = rvTeleplayList;
    }
}
