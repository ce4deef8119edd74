/*
 * Concrete binding for the landscape playback screen, covering the video view, lock, top and
 * bottom control bars, seek bar, time texts and action icons. The root here is a
 * StkRelativeLayout, held in slot 0 of the 14-slot array that mapBindings fills from the view ids
 * in viewIdMap. The private constructor casts the slots into the base fields in parameter order,
 * tags the root, then requests the first rebind. With no variables or expressions in the layout, a
 * binding pass only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shangze.baiyun.qwe.R;

public class ActivityPlayLandscapeBindingImpl extends ActivityPlayLandscapeBinding  {


	@Nullable
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		// The VideoView sits in slot 1 but is the last constructor argument; slot numbers and
		// argument order are independent.
		viewIdMap.put( R.id.videoView, 1);
		viewIdMap.put( R.id.ivPlayLock, 2);
		viewIdMap.put( R.id.rlPlayTopView, 3);
		viewIdMap.put( R.id.ivPlayBack, 4);
		viewIdMap.put( R.id.tvPlayName, 5);
		viewIdMap.put( R.id.ivPlayInfo, 6);
		viewIdMap.put( R.id.ivPlayShare, 7);
		viewIdMap.put( R.id.llPlayBottomView, 8);
		viewIdMap.put( R.id.ivPlayStart, 9);
		viewIdMap.put( R.id.sbPlay, 10);
		viewIdMap.put( R.id.tvPlayLeftText, 11);
		viewIdMap.put( R.id.tvPlayRightText, 12);
		viewIdMap.put( R.id.ivPlayMinification, 13);
	}

	public ActivityPlayLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is one more than the highest slot in viewIdMap, which leaves slot 0 for the root.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 14, null, viewIdMap ));
	}
	private ActivityPlayLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Six ImageViews and three TextViews are passed in a row. A slip between slots of the same
		// type would still compile and cast, but would bind the wrong view to a field such as
		// ivPlayStart.
		super( bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (stark.common.basic.view.container.StkLinearLayout) bindings[8]
			, (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
			, (android.widget.SeekBar) bindings[10]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[12]
			, (android.widget.VideoView) bindings[1]
			);
		((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag( null );
		// Tags the root so this binding can be found again from the inflated view.
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 0; any non-zero value counts as pending.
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
		// No observed fields exist, so nothing can report a change here.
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
