package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the video library layout under the names the library screen reads; each is
 * set once in the constructor. The no-data text (tvVideoNoData) is passed but not kept.
 */
public abstract class ActivityVideoLibraryBinding extends ViewDataBinding {
    /**
     * Renamed fields keep the position of their ids; llEmpty is an ImageView
     * (ivVideoLibraryNoData) and llVideoCover is a RelativeLayout (rlVideoLibraryImg).
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivVideoLibraryAdd;
    @NonNull
    public final ImageView ivVideoLibraryBack;
    @NonNull
    public final ImageView ivVideoLibraryEdit;
    /** id ivVideoLibraryImg */
    @NonNull
    public final ImageView ivVideoCover;
    /** id ivVideoLibraryNoData */
    @NonNull
    public final ImageView llEmpty;
    /** id rlVideoLibraryImg */
    @NonNull
    public final RelativeLayout llVideoCover;
    /** id rvVideoList */
    @NonNull
    public final RecyclerView rvLibraryChild;
    /**
     * tvVideoLibraryName sorts before tvVideoNoData, so the unkept no-data text is the last
     * parameter.
     */
    @NonNull
    public final TextView tvVideoLibraryDate;
    @NonNull
    public final TextView tvVideoLibraryName;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityVideoLibraryBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivVideoLibraryAdd, ImageView ivVideoLibraryBack, ImageView ivVideoLibraryEdit, ImageView ivVideoCover, ImageView llEmpty, RelativeLayout llVideoCover, RecyclerView rvLibraryChild, TextView tvVideoLibraryDate, TextView tvVideoLibraryName, TextView tvVideoNoData) {
        // The last parameter, tvVideoNoData, is not stored, so llEmpty is the only field for the
        // empty state. Dropping the parameter would leave the earlier arguments in place.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivVideoLibraryAdd = ivVideoLibraryAdd;
        this.ivVideoLibraryBack = ivVideoLibraryBack;
        this.ivVideoLibraryEdit = ivVideoLibraryEdit;
        this.ivVideoCover = ivVideoCover;
        this.llEmpty = llEmpty;
        this.llVideoCover = llVideoCover;
        this.rvLibraryChild = rvLibraryChild;
        this.tvVideoLibraryDate = tvVideoLibraryDate;
        this.tvVideoLibraryName = tvVideoLibraryName;
    }
}
