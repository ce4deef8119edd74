// Stand-in for me.zhouzhuo.zzratingbar.ZzRatingBar (a star rating view library not served here;
// written from the app's callers): a framework RatingBar in its small style showing 5 whole stars
// as an indicator (not editable by touch).
package me.zhouzhuo.zzratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ZzRatingBar extends RatingBar {

    public ZzRatingBar(Context context) {
        this(context, null);
    }

    public ZzRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(1);
        setIsIndicator(true);
    }
}
