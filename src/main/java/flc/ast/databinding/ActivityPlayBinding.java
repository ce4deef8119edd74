package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the portrait player layout, each set once in the constructor.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlayBack;
    @NonNull
    public final ImageView ivPlayStart;
    @NonNull
    public final VideoView videoView;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityPlayBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPlayBack, ImageView ivPlayStart, VideoView videoView) {
        // ivPlayBack and ivPlayStart are both ImageViews; swapping them still compiles but
        // exchanges the back and play buttons.
        super(bindingComponent, root, localFieldCount);
        this.ivPlayBack = ivPlayBack;
        this.ivPlayStart = ivPlayStart;
        this.videoView = videoView;
    }
}
