/*
 * Concrete binding for the local video layout. The static viewIdMap gives each needed view id a
 * slot in the array that mapBindings fills from the inflated root, with slot 0 holding the root
 * LinearLayout. The private constructor casts those slots into the base-class fields. The layout
 * has no variables or expressions, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding  {


	@Nullable
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		// Slots 1–4 must stay below the array size of 5 passed to mapBindings. Ids such as
		// ivLocalVideoBack and tvVideoNoData feed the base fields ivBack and tvNoData.
		viewIdMap.put( R.id.ivLocalVideoBack, 1);
		viewIdMap.put( stark.common.api.R.id.event1Container, 2);
		viewIdMap.put( R.id.rvVideoList, 3);
		viewIdMap.put( R.id.tvVideoNoData, 4);
	}

	public ActivityLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 5, null, viewIdMap ));
	}
	private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super( bindingComponent, root, 0
			, (stark.common.basic.view.container.StkEvent1Container) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		((android.widget.LinearLayout) bindings[0]).setTag( null );
		// Tags the root so this binding can later be retrieved from the view.
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The field starts with all bits set; this narrows it to a single bit before
				// requestRebind schedules executeBindings.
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
		boolean variableSet = true;
		// Returns true for any id without storing anything, since the layout declares no
		// variables.
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing to bind, a pass only clears the flag, after which hasPendingBindings
			// reports false.
			dirtyFlags = 0;
		}
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
