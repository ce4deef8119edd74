/*
 * Abstract data-binding base for a screen with a back button, an event container and a TabLayout
 * paired with a ViewPager, each held as a final non-null field. A subclass looks the views up and
 * passes them in. The constructor runs the ViewDataBinding setup first and then only stores the
 * references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPraiseTeleplayBinding extends ViewDataBinding {

	@NonNull
	public final StkEvent1Container event1Container;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final ViewPager viewPager;

	public ActivityPraiseTeleplayBinding(Object bindingComponent, View root, int localFieldCount,
			StkEvent1Container event1Container, ImageView ivBack, TabLayout tabLayout,
			ViewPager viewPager
) {
		super( bindingComponent, root, localFieldCount);
		this.event1Container = event1Container;
		this.ivBack = ivBack;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
