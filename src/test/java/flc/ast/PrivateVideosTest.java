/*
 * Tests the private tile's pattern gate, the screen listing the device's videos and the screen
 * listing the private folder's videos. Before each test the test media store is registered under
 * the media authority, and two videos of 10 and 20 bytes are written to the folder it lists.
 * Patterns are drawn with touch events on a 3 by 3 grid of dots, and the pattern, question, answer
 * and the flag saying one exists are read and written through SPUtil. Background copies and
 * reloads run in place unless holdBackground holds them, which lets a test look at files and lists
 * before release.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.PlayLandscapeActivity;
import flc.ast.activity.PrivacyVideoActivity;
import flc.ast.adapter.HomeVideoAdapter;
import flc.ast.dialog.AddVideoDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;
import flc.ast.fragment.PlayFragment;
import flc.ast.utils.GestureLockLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import shangze.baiyun.qwe.R;
import stark.common.basic.utils.SPUtil;

/** Jobs 11-13: the pattern gate of the private tile, the device's videos, the private folder's videos. */
public class PrivateVideosTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File movies;
    /**
     * The private folder, taken from blankj's external-first files path; the tests check its files
     * after copies, renames and deletes.
     */
    private File privacy;
    /**
     * Found on the first tile() call and then reused, so later taps and popup checks act on the
     * same fragment.
     */
    private PlayFragment play;

    @Before
    public void twoDeviceVideos() throws Exception {
        // Gives the shadowed environment an external directory, and registers the test media store
        // under the media authority, before any screen reads videos.
        ShadowEnvironment.addExternalDir("ext");
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        movies = deviceVideos();
        privacy = new File(PathUtils.getFilesPathExternalFirst(), "myPrivacy");
        movies.mkdirs();
        Files.write(new File(movies, "a.mp4").toPath(), new byte[10]);
        Files.write(new File(movies, "b.mp4").toPath(), new byte[20]);
    }

    /** The private tile of the video libraries page. */
    private View tile() {
        if (play == null) {
            HomeActivity home = start(HomeActivity.class);
            home.mDataBinding.vpHome.setCurrentItem(2);
            idle();
            play = (PlayFragment) home.mDataBinding.vpHome.getAdapter().instantiateItem(home.mDataBinding.vpHome, 2);
        }
        RecyclerView list = play.getView().findViewById(R.id.rvVideoLibraryList);
        // Position 0 of the video library list is the private tile.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static <T extends Dialog> T dialog() {
        // Drains the looper so that a dialog shown by posted work is already there before the
        // latest one is checked and returned.
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    private static void draw(GestureLockLayout lock, int... dots) {
        // Dot d sits in column d % 3 and row d / 3, touched at the centre of its cell; e.g. dot 5
        // is at 2.5 cells across and 1.5 down.
        float cell = lock.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    cell * (dots[i] % 3 + 0.5f), cell * (dots[i] / 3 + 0.5f), 0));
        }
        // The gesture ends with ACTION_UP and a drained looper, so the dialog's response to the
        // pattern has run when draw returns.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    private void assertToast(int text) {
        assertEquals(app.getString(text), toast());
    }

    private void saved() {
        // Stored in the same list form the set-pattern dialog writes, as the first test checks
        // with [3, 4, 5].
        SPUtil.putBoolean(app, "isHavePassword", true);
        SPUtil.putString(app, "myPassword", "[0, 1, 2, 5]");
        SPUtil.putString(app, "myProblem", "Q");
        SPUtil.putString(app, "myAnswer", "cat");
    }

    /** Types the rename text (if any), taps the button, and waits out the delete's one second. */
    private static void click(Dialog dialog, int id, String text) {
        if (text != null) ((TextView) dialog.findViewById(R.id.etDialogRenameText)).setText(text);
        dialog.findViewById(id).performClick();
        // Moves the looper clock on by one second so the delete's delayed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the first item's edit icon, then the popup's action. */
    private void popup(RecyclerView list, int action) {
        popup(list, 0, action);
    }

    private void popup(RecyclerView list, int row, int action) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivVideoItemEdit).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(action).performClick();
        // The popup's actions can also post delayed work, so the same one second is waited out
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertPlays(RecyclerView list, String path) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PlayLandscapeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The player screen receives the path through a static field, not through the intent.
        assertEquals(path, PlayLandscapeActivity.videoPath);
    }

    private static String renameText() {
        return ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.etDialogRenameText).getText().toString();
    }

    @Test
    public void firstVisitSetsThePatternTwiceThenQuestionAndAnswer() {
        tile().performClick();
        SetPasswordDialog set = dialog();
        assertEquals(View.INVISIBLE, set.mDataBinding.tvPasswordForget.getVisibility());
        // Two dots are fewer than the minimum of three, so the next drawing still counts as the
        // first one.
        draw(set.mDataBinding.lockView, 0, 1); // under the minimum of 3: not a first drawing
        draw(set.mDataBinding.lockView, 0, 1, 2, 5);
        draw(set.mDataBinding.lockView, 0, 1, 2, 4); // mismatch: refused, start again
        assertToast(R.string.the_passwords_entered_twice_are_inconsistent);
        draw(set.mDataBinding.lockView, 3, 4, 5);
        draw(set.mDataBinding.lockView, 3, 4, 5);
        // The two matching three-dot drawings close the pattern dialog and lead on to the question
        // dialog.
        assertFalse(set.isShowing());

        SetAnswerDialog answer = dialog();
        // Switching the question makes answer_problem2 the one that is stored at the end.
        answer.mDataBinding.ivAnswerChange.performClick();
        answer.mDataBinding.ivAnswerComp.performClick();
        assertToast(R.string.please_input_answer);
        // An empty answer is refused, and the flag stays unset so nothing is saved yet.
        assertFalse(SPUtil.getBoolean(app, "isHavePassword", false));
        answer.mDataBinding.etAnswer.setText("cat");
        // Granted before the confirm; the test expects the local videos screen to start straight
        // afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        answer.mDataBinding.ivAnswerComp.performClick();
        assertFalse(answer.isShowing());
        assertEquals(LocalVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SPUtil.getBoolean(app, "isHavePassword", false));
        assertEquals("[3, 4, 5]", SPUtil.getString(app, "myPassword", ""));
        assertEquals(app.getString(R.string.answer_problem2), SPUtil.getString(app, "myProblem", ""));
        assertEquals("cat", SPUtil.getString(app, "myAnswer", ""));
    }

    @Test
    public void laterVisitOpensLocalVideosOnTheRightPatternOnly() {
        saved();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        tile().performClick();
        SetPasswordDialog check = dialog();
        // A three-dot pattern that differs from the stored four-dot one shows a toast, keeps the
        // dialog open and starts nothing.
        draw(check.mDataBinding.lockView, 0, 1, 2);
        assertToast(R.string.input_right);
        assertTrue(check.isShowing());
        assertNull(nextStarted());
        draw(check.mDataBinding.lockView, 0, 1, 2, 5);
        assertFalse(check.isShowing());
        assertEquals(LocalVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgotOrChangePasswordAsksTheAnswerThenANewPattern() {
        saved();
        tile().performClick();
        // The forget link opens the answer dialog, showing the stored question.
        dialog().<View>findViewById(R.id.tvPasswordForget).performClick();
        SetAnswerDialog answer = dialog();
        assertEquals("Q", answer.mDataBinding.tvAnswer.getText().toString());
        answer.mDataBinding.etAnswer.setText("dog");
        // A wrong answer shows a toast and keeps the dialog open; the right one moves on to
        // setting a new pattern.
        answer.mDataBinding.ivAnswerComp.performClick();
        assertToast(R.string.answer_input_error);
        assertTrue(answer.isShowing());
        answer.mDataBinding.etAnswer.setText("cat");
        answer.mDataBinding.ivAnswerComp.performClick();
        SetPasswordDialog set = dialog();
        draw(set.mDataBinding.lockView, 6, 7, 8);
        draw(set.mDataBinding.lockView, 6, 7, 8);
        assertFalse(set.isShowing());
        assertEquals("[6, 7, 8]", SPUtil.getString(app, "myPassword", ""));

        // The tile's edit icon shows the change-password popup; its entry closes the popup and
        // opens the answer dialog in forget mode.
        tile().findViewById(R.id.ivVideoLibraryItemEdit).performClick();
        play.changePasswordPopup.findViewById(R.id.tvChangePassword).performClick();
        assertFalse(play.changePasswordPopup.isShown());
        answer = dialog();
        assertTrue(answer.isForget);
    }

    @Test
    public void localVideosComeFromTheMediaStore() {
        RecyclerView list = start(LocalVideoActivity.class).findViewById(R.id.rvVideoList);
        HomeVideoAdapter adapter = (HomeVideoAdapter) list.getAdapter();
        // Both files written in setup come back as rows from the test media store.
        assertEquals(2, adapter.getItemCount());
        String first = adapter.getItem(0).getPath();
        assertPlays(list, first);

        popup(list, R.id.tvRename);
        // The rename field shows the file name without its .mp4 ending.
        assertEquals(new File(first).getName(), renameText() + ".mp4");
        click(ShadowDialog.getLatestDialog(), R.id.tvDialogRenameConfirm, "");
        // An empty rename is refused with a toast.
        assertToast(R.string.please_input_video_name);
        popup(list, R.id.tvRename);
        click(ShadowDialog.getLatestDialog(), R.id.tvDialogRenameConfirm, "c");
        // Renaming changes the file on disk and keeps the row count at two.
        assertTrue(new File(movies, "c.mp4").exists() && !new File(first).exists());
        assertEquals(2, adapter.getItemCount());

        popup(list, R.id.tvFolder); // copy to the private folder
        // Copying to the private folder leaves both device files in place.
        assertTrue(privacy.list()[0].endsWith(".mp4"));
        assertEquals(2, movies.list().length);
        popup(list, R.id.tvShare);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        popup(list, R.id.tvInfo);
        assertTrue(dialog() instanceof InfoDialog);

        // The delete is confirmed while the rename's reload still runs.
        TestScheduler io = holdBackground();
        popup(list, R.id.tvRename);
        click(dialog(), R.id.tvDialogRenameConfirm, "d");
        popup(list, 1, R.id.tvDelete);
        click(dialog(), R.id.tvDialogDeleteConfirm, null);
        release(io);
        assertEquals(1, adapter.getItemCount());
        assertArrayEquals(new String[]{"d.mp4"}, movies.list());
    }

    @Test
    public void privateVideosFromTheHomeEntry() throws Exception {
        privacy.mkdirs();
        Files.write(new File(privacy, "clip.mp4").toPath(), new byte[5]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The home screen's privacy button opens the private videos screen, built from the
        // recorded intent.
        start(HomeActivity.class).findViewById(R.id.ivHomePrivacy).performClick();
        PrivacyVideoActivity activity = Robolectric.buildActivity(PrivacyVideoActivity.class, nextStarted()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertPlays(list, new File(privacy, "clip.mp4").getPath());

        popup(list, R.id.tvRename);
        // The rename field shows the private file's name without its .mp4 ending, and the rename
        // changes the file on disk.
        assertEquals("clip", renameText());
        click(ShadowDialog.getLatestDialog(), R.id.tvDialogRenameConfirm, "film");
        assertEquals("film.mp4", privacy.list()[0]);

        activity.findViewById(R.id.ivPrivacyVideoAdd).performClick();
        AddVideoDialog add = dialog();
        // Selects the first device video in the add dialog's list.
        add.mDataBinding.rvVideoList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Held here so the test can see that the copy has not yet run when the add is tapped.
        TestScheduler io = holdBackground();
        add.mDataBinding.tvDialogAddVideoAdd.performClick();
        assertEquals(1, privacy.list().length); // the copy runs in the background
        release(io);
        // After release, a toast is shown and both the list and the folder hold two videos.
        assertToast(R.string.add_suc);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, privacy.list().length);

        popup(list, R.id.tvInfo);
        assertTrue(dialog() instanceof InfoDialog);
        popup(list, R.id.tvShare);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());

        popup(list, R.id.tvDelete);
        // The confirmed delete removes one file from the private folder.
        click(dialog(), R.id.tvDialogDeleteConfirm, null);
        assertEquals(1, privacy.list().length);
        popup(list, R.id.tvFolder); // remove: no confirmation
        assertEquals(0, privacy.list().length);
        // With the folder empty, the screen shows its no-data view.
        assertTrue(activity.findViewById(R.id.tvVideoNoData).isShown());
    }
}
