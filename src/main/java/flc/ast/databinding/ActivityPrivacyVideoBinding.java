/*
 * Holds final references to a video list screen's views: an event container, add and back images,
 * a RecyclerView for the items and a TextView for the empty state. A subclass finds the views and
 * passes them in once, and they are fixed from then on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPrivacyVideoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvVideoList;
    @NonNull
    public final TextView tvVideoNoData;

    /**
     * localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * observes no fields.
     */
    public ActivityPrivacyVideoBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivAdd, ImageView ivBack, RecyclerView rvVideoList, TextView tvVideoNoData) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.rvVideoList = rvVideoList;
        this.tvVideoNoData = tvVideoNoData;
    }
}
