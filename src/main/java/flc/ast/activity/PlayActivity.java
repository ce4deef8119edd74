/*
 * Starts the video at the static videoPath as soon as the screen is bound, and toggles pause and
 * play on the start button. The button image tracks the player state: the click handler and the
 * completion listener set it, each time alongside or in place of a player call.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import shangze.baiyun.qwe.R;

/**
 * Portrait player of videoPath: the video, a play/pause button and back.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Set by the caller before this screen starts.
     */
    public static String videoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(v -> finish());
        mDataBinding.ivPlayStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Being static, videoPath keeps its value from an earlier launch if the caller does not
        // set it again.
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion isPlaying reports false, so the next press takes the start
                // branch below.
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
            }
        });
        // The images follow PlayLandscapeActivity: abofangz while playing, azantinz while paused.
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
        mDataBinding.videoView.start();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPlayStart) {
            // The branch is chosen by the player's actual state, not by the image, so the two
            // cannot drift apart through repeated presses.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
                mDataBinding.videoView.start();
            }
        }
    }
}
