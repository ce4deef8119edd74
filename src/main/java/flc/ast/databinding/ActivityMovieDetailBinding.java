package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhouzhuo.zzratingbar.ZzRatingBar;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the movie detail layout under the names the detail screen reads; each is set
 * once in the constructor.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
    /**
     * Fields are named for what the screen shows rather than after their ids; the id is noted
     * above each renamed field.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    /** id ivDetailImg */
    @NonNull
    public final RoundImageView ivCover;
    /** id ivMovieDetailBack */
    @NonNull
    public final ImageView ivBack;
    /** id rvLikeList */
    @NonNull
    public final RecyclerView rvTeleplay;
    /**
     * tvDetail sorts before tvDetailActor, so it comes before the other text views in the
     * constructor.
     */
    @NonNull
    public final StkTextView tvDetail;
    /** id tvDetailActor */
    @NonNull
    public final TextView tvActor;
    /** id tvDetailDesc */
    @NonNull
    public final TextView tvDesc;
    /** id tvDetailDirector */
    @NonNull
    public final TextView tvDirector;
    /** id tvDetailName */
    @NonNull
    public final TextView tvName;
    /** id tvDetailScore */
    @NonNull
    public final TextView tvScore;
    /** id zzratingbar */
    @NonNull
    public final ZzRatingBar ratingBar;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public ActivityMovieDetailBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, RoundImageView ivCover, ImageView ivBack, RecyclerView rvTeleplay, StkTextView tvDetail, TextView tvActor, TextView tvDesc, TextView tvDirector, TextView tvName, TextView tvScore, ZzRatingBar ratingBar) {
        // Arguments are matched only by position. Swapping two views of the same type, such as two
        // of the five TextViews from tvActor to tvScore, still compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivCover = ivCover;
        this.ivBack = ivBack;
        this.rvTeleplay = rvTeleplay;
        this.tvDetail = tvDetail;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
        this.tvDirector = tvDirector;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.ratingBar = ratingBar;
    }
}
