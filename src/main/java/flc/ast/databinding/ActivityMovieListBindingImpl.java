/*
 * Concrete binding for the movie list screen. viewIdMap assigns twelve view ids to slots 1–12, and
 * mapBindings fills a 13-slot array from the root, whose slot 0 is a LinearLayout. The constructor
 * casts each slot to the type the base class expects and passes them in base-parameter order.
 * Because the layout binds no variables, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityMovieListBindingImpl extends ActivityMovieListBinding  {


	@Nullable
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put( R.id.ivMovieListBack, 1);
		viewIdMap.put( R.id.ivMovieListEdit, 2);
		viewIdMap.put( stark.common.api.R.id.event1Container, 3);
		// The screen has two empty-state views, an image in slot 4 and a text in slot 12, and they
		// go to different base parameters.
		viewIdMap.put( R.id.ivMovieListNoData, 4);
		viewIdMap.put( R.id.rlMovieListImg, 5);
		viewIdMap.put( R.id.ivMovieListImg, 6);
		viewIdMap.put( R.id.tvMovieListName, 7);
		viewIdMap.put( R.id.tvMovieListDate, 8);
		viewIdMap.put( R.id.tvMovieListSize, 9);
		viewIdMap.put( R.id.ivAdd, 10);
		viewIdMap.put( R.id.rvMovieList, 11);
		viewIdMap.put( R.id.tvMovieListNoData, 12);
	}

	public ActivityMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, null, viewIdMap ));
	}
	private ActivityMovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 10 (ivAdd) is passed as the second argument, ahead of the back and edit images in
		// slots 1 and 2. Several arguments are ImageViews, so reordering them here without
		// changing the base constructor would silently swap fields instead of failing.
		super( bindingComponent, root, 0
			, (stark.common.basic.view.container.StkEvent1Container) bindings[3]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.RelativeLayout) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[9]
			);
		((android.widget.LinearLayout) bindings[0]).setTag( null );
		setRootTag( root );
		// Called after the fields are assigned, so the requested rebind sees a complete binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports success for any id, though no variable is kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing under the same lock that hasPendingBindings reads keeps the two consistent
			// across threads.
			dirtyFlags = 0;
		}
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
