/*
 * Abstract base holding the play fragment's event container and video library recycler view as
 * final, non-null fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final RecyclerView rvVideoLibraryList;

  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, RecyclerView rvVideoLibraryList) {
    // ViewDataBinding is initialised first, then each view argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.rvVideoLibraryList = rvVideoLibraryList;
  }
}
