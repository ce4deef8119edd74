/*
 * Checks the two video players against a 90-second clip written into a library folder: the
 * landscape player's play and pause, lock, seek bar and info popup, and the hand-off to the
 * portrait player. setUpClip writes a 2048-byte file, gives it 90000 ms of shadow duration
 * metadata, and sets PlayLandscapeActivity's static videoPath, which the landscape tests use in
 * place of an intent. imageOf reads the resource id an ImageView's drawable was created from, so
 * the play button's state is compared by resource.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import shangze.baiyun.qwe.R;

public class PlayerTest extends AppTest {

    /**
     * Clip path for the current test; it is also the expected location text and the portrait
     * player's video path.
     */
    private String path;

    /** A 90-second clip in a library, as VideoLibraryActivity hands it to the player. */
    @Before
    public void setUpClip() {
        path = PathUtils.getFilesPathExternalFirst() + "/myVideo/旅行/clip.mp4";
        FileIOUtils.writeFileFromBytesByStream(path, new byte[2048]);
        // The metadata is keyed by DataSource.toDataSource(path) so that a retriever given this
        // path finds it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        PlayLandscapeActivity.videoPath = path;
    }

    private static int imageOf(View view) {
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void landscapePlayerPlaysPausesLocksAndSeeks() {
        // The player is already playing on open with abofangz on the button; one click pauses and
        // shows azantinz, and the next resumes.
        PlayLandscapeActivity activity = start(PlayLandscapeActivity.class);
        assertEquals("clip.mp4", activity.mDataBinding.tvPlayName.getText().toString());
        // The 90000 ms duration is shown as /01:30.
        assertEquals("/01:30", activity.mDataBinding.tvPlayTotalTime.getText().toString());
        assertTrue(activity.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.abofangz, imageOf(activity.mDataBinding.ivPlayStart));

        activity.mDataBinding.ivPlayStart.performClick();
        assertFalse(activity.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.azantinz, imageOf(activity.mDataBinding.ivPlayStart));
        activity.mDataBinding.ivPlayStart.performClick();
        assertTrue(activity.mDataBinding.videoView.isPlaying());

        // Lock hides both bars, and a second click shows them again.
        activity.mDataBinding.ivPlayLock.performClick();
        assertEquals(View.GONE, activity.mDataBinding.topBar.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.bottomBar.getVisibility());
        activity.mDataBinding.ivPlayLock.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.topBar.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.bottomBar.getVisibility());

        // The bar counts whole seconds of the clip; a seek lands on that second in milliseconds.
        assertEquals(90, activity.mDataBinding.sbPlay.getMax());
        // setProgress alone does not seek, so the test calls the listener's onStopTrackingTouch
        // directly; after idle, the bar keeps 75 and the label reads 01:15.
        activity.mDataBinding.sbPlay.setProgress(75);
        shadowOf(activity.mDataBinding.sbPlay).getOnSeekBarChangeListener()
                .onStopTrackingTouch(activity.mDataBinding.sbPlay);
        assertEquals(75000, activity.mDataBinding.videoView.getCurrentPosition());
        idle();
        assertEquals(75, activity.mDataBinding.sbPlay.getProgress());
        assertEquals("01:15", activity.mDataBinding.tvPlayCurrentTime.getText().toString());
    }

    @Test
    public void infoPopupShowsTheFile() {
        PlayLandscapeActivity activity = start(PlayLandscapeActivity.class);
        // Info opens a PopupWindow rather than a dialog, and it reports 2048 bytes as 2.000KB.
        activity.mDataBinding.ivPlayInfo.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("clip.mp4", ((TextView) content.findViewById(R.id.tvFileName)).getText().toString());
        assertEquals(path, ((TextView) content.findViewById(R.id.tvLocation)).getText().toString());
        assertEquals("2.000KB", ((TextView) content.findViewById(R.id.tvSize)).getText().toString());
        assertEquals("mp4", ((TextView) content.findViewById(R.id.tvFormat)).getText().toString());
    }

    @Test
    public void shrinkOpensThePortraitPlayerOnTheSameVideo() {
        PlayLandscapeActivity activity = start(PlayLandscapeActivity.class);
        // Shrink finishes the landscape player and starts the portrait PlayActivity; a second
        // nextStarted returning null shows that no other activity was launched.
        activity.mDataBinding.ivPlayMinification.performClick();
        assertTrue(activity.isFinishing());
        Intent intent = nextStarted();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(nextStarted());

        // Building PlayActivity from the captured intent checks that the path travels in it: the
        // shadow VideoView reports the same path, the video plays on open, a click pauses it to
        // azantinz, and back finishes the activity.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals(path, shadowOf(player.mDataBinding.videoView).getVideoPath());
        assertTrue(player.mDataBinding.videoView.isPlaying());
        player.mDataBinding.ivPlayStart.performClick();
        assertFalse(player.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.azantinz, imageOf(player.mDataBinding.ivPlayStart));
        player.mDataBinding.ivPlayBack.performClick();
        assertTrue(player.isFinishing());
    }
}
