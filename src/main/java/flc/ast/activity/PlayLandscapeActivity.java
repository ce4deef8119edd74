/*
 * Plays the video file at the static videoPath in landscape, with a seek bar, play and pause, a
 * lock that hides the bars, sharing, an info popup, and a button that hands the same path to
 * PlayActivity. While the video plays, a Handler re-posts mTaskUpdateTime every 500 ms to sync the
 * time label and the seek bar. startTime and stopTime are paired around start, pause, completion
 * and onStop, so the loop follows playback. The seek bar counts whole seconds, while the video
 * view counts milliseconds.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayLandscapeBinding;
import flc.ast.dialog.PlayInfoDialog;

import shangze.baiyun.qwe.R;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLandscapeActivity extends BaseAc<ActivityPlayLandscapeBinding> {

    /**
     * Must be set before this screen starts; initData reads it for the title and the player.
     */
    public static String videoPath;

    public static int type;

    private Handler mHandler;
    private long videoLength;
    /**
     * Re-posts itself every 500 ms until stopTime removes it; at position 65,400 ms the progress
     * is 65.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // The progress is the current position in whole seconds.
            mDataBinding.sbPlay.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);

        }
    };
    private BasePopupView infoPopup;
    private boolean isLock = false;

    private void infoDialog() {
        PlayInfoDialog playInfoDialog = new PlayInfoDialog(mContext, videoPath);
        infoPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.ivPlayInfo)
                .hasShadowBg(false)
                .asCustom(playInfoDialog);
        infoPopup.show();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Creates mHandler, so startTime and stopTime work only after this has run; with a duration of
     * 125,000 ms the bar maximum is 125.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayCurrentTime.setText("00:00");
        mDataBinding.tvPlayTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        // The seek bar maximum is the total duration in whole seconds.
        mDataBinding.sbPlay.setMax((int) (videoLength / 1000));
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released; progress 65 becomes 65,000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayCurrentTime.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                mDataBinding.sbPlay.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        mDataBinding.tvPlayName.setText(FileUtils.getFileName(videoPath));
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivPlayInfo.setOnClickListener(this);
        mDataBinding.ivPlayShare.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivPlayLock.setOnClickListener(this);
        mDataBinding.ivPlayMinification.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayShare:
                IntentUtil.shareVideo(mContext, videoPath);
                break;
            case R.id.ivPlayInfo:
                infoDialog();
                break;
            case R.id.ivPlayStart:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivPlayLock:
                // Each tap flips the lock; while locked the top and bottom bars are hidden.
                isLock = !isLock;
                mDataBinding.ivPlayLock.setImageResource(isLock?R.drawable.asuozhu:R.drawable.aweisuod);
                mDataBinding.topBar.setVisibility(isLock?View.GONE:View.VISIBLE);
                mDataBinding.bottomBar.setVisibility(isLock?View.GONE:View.VISIBLE);
                break;
            case R.id.ivPlayMinification:
                // Passes the path to PlayActivity and finishes this screen, so the same video is
                // not left open in two players.
                PlayActivity.videoPath = videoPath;
                startActivity(PlayActivity.class);
                finish();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_landscape;
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
