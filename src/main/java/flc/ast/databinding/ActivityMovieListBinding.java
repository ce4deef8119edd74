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
 * Holds the views of the movie list layout under the names the movie list screen reads; each is
 * set once in the constructor. The no-data text (tvMovieListNoData) is passed but not kept.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
    /**
     * Renamed fields keep the position of their ids; for example emptyView (ivMovieListNoData)
     * follows ivMovieListCover (ivMovieListImg).
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivMovieListBack;
    @NonNull
    public final ImageView ivMovieListEdit;
    /** id ivMovieListImg */
    @NonNull
    public final ImageView ivMovieListCover;
    /** id ivMovieListNoData */
    @NonNull
    public final ImageView emptyView;
    /** id rlMovieListImg */
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final RecyclerView rvMovieList;
    /** id tvMovieListDate */
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvMovieListName;
    /** id tvMovieListSize */
    @NonNull
    public final TextView tvContentNum;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityMovieListBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, ImageView ivAdd, ImageView ivMovieListBack, ImageView ivMovieListEdit, ImageView ivMovieListCover, ImageView emptyView, RelativeLayout coverLayout, RecyclerView rvMovieList, TextView tvAddTime, TextView tvMovieListName, TextView tvMovieListNoData, TextView tvContentNum) {
        // The unkept tvMovieListNoData still occupies its slot between tvMovieListName and
        // tvContentNum. Dropping that parameter would put tvContentNum on the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        // Five ImageViews in a row share a type, so only their position ties each one to its
        // field.
        this.ivAdd = ivAdd;
        this.ivMovieListBack = ivMovieListBack;
        this.ivMovieListEdit = ivMovieListEdit;
        this.ivMovieListCover = ivMovieListCover;
        this.emptyView = emptyView;
        this.coverLayout = coverLayout;
        this.rvMovieList = rvMovieList;
        this.tvAddTime = tvAddTime;
        this.tvMovieListName = tvMovieListName;
        this.tvContentNum = tvContentNum;
    }
}
