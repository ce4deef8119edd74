/*
 * Holds final references to a ticket movie screen: an event container, a back ImageView, a
 * TabLayout of types and a ViewPager of movie pages. A subclass finds these views and passes them
 * in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityTicketMovieBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tlType;
    @NonNull
    public final ViewPager vpMovie;

    /**
     * The four views are taken in this order; the implementation reads them from slots 2, 1, 3 and
     * 4.
     */
    public ActivityTicketMovieBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivBack, TabLayout tlType, ViewPager vpMovie) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tlType = tlType;
        this.vpMovie = vpMovie;
    }
}
