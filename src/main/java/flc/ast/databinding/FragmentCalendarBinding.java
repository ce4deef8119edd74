/*
 * Holds final, non-null references to a fragment's views: two event containers from the shared
 * library, a smart refresh layout, two recycler views, and the year and month text views. The
 * constructor first initialises ViewDataBinding, then stores each view argument unchanged in its
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final SmartRefreshLayout refreshCalendarItem;

  @NonNull
  public final RecyclerView rvCalendarList;

  @NonNull
  public final RecyclerView rvWeekList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      SmartRefreshLayout refreshCalendarItem, RecyclerView rvCalendarList,
      RecyclerView rvWeekList, TextView tvMonth, TextView tvYear) {
    // The superclass is initialised before any field is set. Each field is final, so it is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.refreshCalendarItem = refreshCalendarItem;
    this.rvCalendarList = rvCalendarList;
    this.rvWeekList = rvWeekList;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }
}
