package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the landscape player layout under the names the player reads; each is set
 * once in the constructor.
 */
public abstract class ActivityPlayLandscapeBinding extends ViewDataBinding {
    /** id ivPlayBack */
    @NonNull
    public final ImageView ivBack;
    /**
     * Renamed fields sit where their ids sort; for example bottomBar (llPlayBottomView) comes
     * before topBar (rlPlayTopView).
     */
    @NonNull
    public final ImageView ivPlayInfo;
    @NonNull
    public final ImageView ivPlayLock;
    @NonNull
    public final ImageView ivPlayMinification;
    @NonNull
    public final ImageView ivPlayShare;
    @NonNull
    public final ImageView ivPlayStart;
    /** id llPlayBottomView */
    @NonNull
    public final StkLinearLayout bottomBar;
    /** id rlPlayTopView */
    @NonNull
    public final StkRelativeLayout topBar;
    @NonNull
    public final SeekBar sbPlay;
    /** id tvPlayLeftText */
    @NonNull
    public final TextView tvPlayCurrentTime;
    /**
     * tvPlayLeftText sorts before tvPlayName, so tvPlayCurrentTime is passed ahead of the name.
     */
    @NonNull
    public final TextView tvPlayName;
    /** id tvPlayRightText */
    @NonNull
    public final TextView tvPlayTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityPlayLandscapeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivPlayInfo, ImageView ivPlayLock, ImageView ivPlayMinification, ImageView ivPlayShare, ImageView ivPlayStart, StkLinearLayout bottomBar, StkRelativeLayout topBar, SeekBar sbPlay, TextView tvPlayCurrentTime, TextView tvPlayName, TextView tvPlayTotalTime, VideoView videoView) {
        // Six ImageViews and three TextViews share types. An argument out of order still compiles
        // and binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivPlayInfo = ivPlayInfo;
        this.ivPlayLock = ivPlayLock;
        this.ivPlayMinification = ivPlayMinification;
        this.ivPlayShare = ivPlayShare;
        this.ivPlayStart = ivPlayStart;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.sbPlay = sbPlay;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
        this.tvPlayName = tvPlayName;
        this.tvPlayTotalTime = tvPlayTotalTime;
        this.videoView = videoView;
    }
}
