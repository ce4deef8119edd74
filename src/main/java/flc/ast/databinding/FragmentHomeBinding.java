package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home page's card grid, its two entry icons and the movie list, each set once in the
 * constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Non-null because the subclass maps every id; final, so each field keeps one view.
     */
    @NonNull
    public final ImageView ivHomeAdd;
    @NonNull
    public final ImageView ivHomePrivacy;
    @NonNull
    public final RecyclerView rvHomeCard;
    @NonNull
    public final RecyclerView rvHomeList;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivHomeAdd, ImageView ivHomePrivacy, RecyclerView rvHomeCard, RecyclerView rvHomeList) {
        // The subclass passes 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.ivHomeAdd = ivHomeAdd;
        this.ivHomePrivacy = ivHomePrivacy;
        this.rvHomeCard = rvHomeCard;
        this.rvHomeList = rvHomeList;
    }
}
