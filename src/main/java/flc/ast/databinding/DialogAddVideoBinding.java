package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the add-video dialog layout under the names the dialog reads; each is set
 * once in the constructor.
 */
public abstract class DialogAddVideoBinding extends ViewDataBinding {
    /** id etDialogAddVideoText */
    @NonNull
    public final EditText etSearch;
    /**
     * noVideoView (tvDialogAddVideoNoData) and noResultView (tvDialogAddVideoNoSearch) are
     * separate views; their ids sort last, so they end the constructor.
     */
    @NonNull
    public final ImageView ivDialogAddVideoSearch;
    @NonNull
    public final RecyclerView rvVideoList;
    @NonNull
    public final TextView tvDialogAddVideoAdd;
    @NonNull
    public final TextView tvDialogAddVideoCancel;
    /** id tvDialogAddVideoNoData */
    @NonNull
    public final TextView noVideoView;
    /** id tvDialogAddVideoNoSearch */
    @NonNull
    public final TextView noResultView;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public DialogAddVideoBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, ImageView ivDialogAddVideoSearch, RecyclerView rvVideoList, TextView tvDialogAddVideoAdd, TextView tvDialogAddVideoCancel, TextView noVideoView, TextView noResultView) {
        // The last four parameters are all TextViews, so swapping add, cancel or either no-data
        // view still compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivDialogAddVideoSearch = ivDialogAddVideoSearch;
        this.rvVideoList = rvVideoList;
        this.tvDialogAddVideoAdd = tvDialogAddVideoAdd;
        this.tvDialogAddVideoCancel = tvDialogAddVideoCancel;
        this.noVideoView = noVideoView;
        this.noResultView = noResultView;
    }
}
