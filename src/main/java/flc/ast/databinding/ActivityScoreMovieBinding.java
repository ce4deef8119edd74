/*
 * Holds final references to a movie list screen's views: an event container, a back ImageView and
 * an StkRecycleView for the list, supplied once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScoreMovieBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvMovieList;

    /**
     * The view arguments must arrive in this order; the implementation supplies them from slots 2,
     * 1 and 3.
     */
    public ActivityScoreMovieBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivBack, StkRecycleView rvMovieList) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.rvMovieList = rvMovieList;
    }
}
