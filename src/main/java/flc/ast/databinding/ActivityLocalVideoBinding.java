/*
 * Abstract data-binding base for the local video screen, exposing its back button, event
 * container, video list and empty-state text as final view references. A subclass locates these
 * views and passes them in. The constructor runs the ViewDataBinding setup first and then only
 * stores the references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {

	@NonNull
	public final StkEvent1Container event1Container;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final RecyclerView rvVideoList;

	@NonNull
	public final TextView tvNoData;

	public ActivityLocalVideoBinding(Object bindingComponent, View root, int localFieldCount,
			StkEvent1Container event1Container, ImageView ivBack, RecyclerView rvVideoList,
			TextView tvNoData
) {
		super( bindingComponent, root, localFieldCount);
		this.event1Container = event1Container;
		this.ivBack = ivBack;
		this.rvVideoList = rvVideoList;
		this.tvNoData = tvNoData;
	}

}
