package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text views of the video info dialog layout, each set once in the constructor.
 */
public abstract class DialogInfoStyleBinding extends ViewDataBinding {
    /**
     * The seven fields are set in alphabetical order of their ids, from tvCreateTime to tvSize.
     */
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFormat;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvResolution;
    @NonNull
    public final TextView tvSize;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public DialogInfoStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCreateTime, TextView tvDuration, TextView tvFileName, TextView tvFormat, TextView tvLocation, TextView tvResolution, TextView tvSize) {
        // All seven parameters are TextViews, so only position ties each value to its field; a
        // swap still compiles but shows the value in the wrong row.
        super(bindingComponent, root, localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvDuration = tvDuration;
        this.tvFileName = tvFileName;
        this.tvFormat = tvFormat;
        this.tvLocation = tvLocation;
        this.tvResolution = tvResolution;
        this.tvSize = tvSize;
    }
}
