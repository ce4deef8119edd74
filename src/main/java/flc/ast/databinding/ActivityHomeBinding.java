package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab bar and the pager of the home screen, each set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Both fields are final and set only by the constructor, so they never change after binding.
     */
    @NonNull
    public final TabLayout tlHome;
    @NonNull
    public final ViewPager vpHome;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tlHome, ViewPager vpHome) {
        // localFieldCount is the number of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tlHome = tlHome;
        this.vpHome = vpHome;
    }
}
