/*
 * Concrete binding for the movie detail layout. mapBindings is given 13 slots: slot 0 is the root
 * LinearLayout, and slots 1–12 come from viewIdMap, two of them from ids in stark.common.api.R.
 * The private constructor hands the slots to the base class in that class's parameter order, which
 * differs from slot order. Each cast must therefore match the view type that sits behind its slot.
 * The layout declares no variables or expressions, so binding passes only set and clear the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding  {


	@Nullable
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		// Each number is the index the view takes in the bindings array. Adding a view needs a new
		// unused slot and a matching increase of the 13 passed to mapBindings.
		viewIdMap.put( R.id.ivMovieDetailBack, 1);
		viewIdMap.put( stark.common.api.R.id.event1Container, 2);
		viewIdMap.put( R.id.ivDetailImg, 3);
		viewIdMap.put( R.id.tvDetailName, 4);
		viewIdMap.put( R.id.tvDetailDirector, 5);
		viewIdMap.put( R.id.tvDetailActor, 6);
		viewIdMap.put( R.id.tvDetailScore, 7);
		viewIdMap.put( R.id.zzratingbar, 8);
		viewIdMap.put( R.id.tvDetail, 9);
		viewIdMap.put( R.id.tvDetailDesc, 10);
		viewIdMap.put( R.id.rvLikeList, 11);
		viewIdMap.put( stark.common.api.R.id.event5Container, 12);
	}

	public ActivityMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, null, viewIdMap ));
	}
	private ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the base constructor: slot 12 (event5Container) goes second and
		// slot 3, the RoundImageView, third. A slot whose view has a different type fails with
		// ClassCastException when the binding is created.
		super( bindingComponent, root, 0
			, (stark.common.basic.view.container.StkEvent1Container) bindings[2]
			, (stark.common.basic.view.container.StkEvent5Container) bindings[12]
			, (stark.common.basic.view.RoundImageView) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (stark.common.basic.view.StkTextView) bindings[9]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (me.zhouzhuo.zzratingbar.ZzRatingBar) bindings[8]
			);
		((android.widget.LinearLayout) bindings[0]).setTag( null );
		setRootTag( root );
		// invalidateAll runs last so that the rebind it requests sees every field already
		// assigned.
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
			// Stays true until executeBindings has run after construction or after invalidateAll.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes never trigger a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
