/*
 * Drives the video-library screens under Robolectric and checks both the UI and the folders on
 * external storage: the library grid on the third home tab, one library's detail screen and the
 * add-video picker. Libraries are directories under the myVideo folder held in root. Each test
 * reaches the grid through openTab and, where needed, a library through openLibrary, which clicks
 * a tile and builds the activity from the captured intent. Small helpers force a RecyclerView
 * layout pass, fill and confirm the latest dialog, click actions in the latest popup window, and
 * advance the main looper one second after a delete confirmation.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import flc.ast.activity.PlayLandscapeActivity;
import flc.ast.activity.VideoLibraryActivity;
import flc.ast.dialog.AddVideoDialog;
import flc.ast.fragment.PlayFragment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import shangze.baiyun.qwe.R;

/** Jobs 9 and 10: the video libraries tab and one library's content. */
public class VideoLibraryTest extends AppTest {

    /**
     * Folder whose subdirectories the screens list as libraries; it is recomputed before each test
     * from the external-first files path.
     */
    private File root;
    private RecyclerView grid;

    @Before
    public void setRoot() {
        root = new File(PathUtils.getFilesPathExternalFirst() + "/myVideo");
    }

    /**
     * Selects pager page 2 and idles so its fragment exists, then calls instantiateItem at
     * position 2 to get that PlayFragment and read its grid binding.
     */
    private void openTab() {
        HomeActivity home = start(HomeActivity.class);
        home.mDataBinding.vpHome.setCurrentItem(2);
        idle();
        grid = ((PlayFragment) home.mDataBinding.vpHome.getAdapter().instantiateItem(home.mDataBinding.vpHome, 2)).mDataBinding.rvVideoLibraryList;
    }

    /** Opens the first library tile from the app's start. */
    private VideoLibraryActivity openLibrary() {
        openTab();
        // Position 1 holds the first library when one exists; with no libraries it is the add
        // tile, as librariesAreAddedRenamedAndDeleted shows.
        item(grid, 1).performClick();
        // The click only records the intent, so the activity is built here from that intent, and
        // whatever the tile put into it reaches VideoLibraryActivity.
        Intent started = nextStarted();
        assertEquals(VideoLibraryActivity.class.getName(), started.getComponent().getClassName());
        VideoLibraryActivity activity = Robolectric.buildActivity(VideoLibraryActivity.class, started).setup().get();
        idle();
        return activity;
    }

    /**
     * Measures and lays out the list at a fixed 1080x1920 so view holders exist; without this pass
     * findViewHolderForAdapterPosition returns null and itemView fails.
     */
    private static View item(RecyclerView rv, int p) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Types text into the latest dialog's field, clicks its confirm view and idles; the dialog is
     * returned so callers can check it stays open after rejected input.
     */
    private static Dialog confirm(String text, int editId, int confirmId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(editId)).setText(text);
        dialog.findViewById(confirmId).performClick();
        idle();
        return dialog;
    }

    /**
     * The edit icons open a PopupWindow holding the actions, so the click goes to a view in the
     * most recently shown one.
     */
    private static void popupClick(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /**
     * Advancing the looper by one second lets delayed work posted by the confirmation run before
     * the assertions.
     */
    private static void waitDelete(int confirmId) {
        ShadowDialog.getLatestDialog().findViewById(confirmId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Decor view of the latest dialog, used to read the fields of the info and rename dialogs.
     */
    private static View shown() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Writes a zero-filled file of size bytes, creating dir first; that length is what the screens
     * report, for example 2048 bytes shown as 2.0KB.
     */
    private static File video(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        java.nio.file.Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void librariesAreAddedRenamedAndDeleted() {
        openTab();
        // With no libraries, the grid holds two tiles.
        assertEquals(2, grid.getAdapter().getItemCount());
        item(grid, 1).performClick();
        // An empty name keeps the add dialog open and shows the expected toast.
        assertTrue(confirm("", R.id.etDialogAddVideoLibraryText, R.id.tvDialogAddVideoLibraryConfirm).isShowing());
        assertEquals("请输入影库名称", toast());
        confirm("Films", R.id.etDialogAddVideoLibraryText, R.id.tvDialogAddVideoLibraryConfirm);
        // Adding creates the directory under root, and the new library takes position 1, which
        // moves the add tile to position 2.
        assertTrue(new File(root, "Films").isDirectory());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Films", text(item(grid, 1), R.id.tvVideoLibraryItemName));
        item(grid, 2).performClick();
        // A duplicate name is refused with a toast, and the count stays at 3.
        confirm("Films", R.id.etDialogAddVideoLibraryText, R.id.tvDialogAddVideoLibraryConfirm);
        assertEquals("该影库已存在", toast());
        assertEquals(3, grid.getAdapter().getItemCount());

        // The edit action in the item's popup opens the rename dialog with the current name filled
        // in.
        item(grid, 1).findViewById(R.id.ivVideoLibraryItemEdit).performClick();
        popupClick(R.id.tvEdit);
        assertEquals("Films", text(shown(), R.id.etDialogRenameText));
        // Empty input keeps the rename dialog open; a real name renames the directory on disk.
        assertTrue(confirm("", R.id.etDialogRenameText, R.id.tvDialogRenameConfirm).isShowing());
        confirm("Movies", R.id.etDialogRenameText, R.id.tvDialogRenameConfirm);
        assertFalse(new File(root, "Films").exists());
        assertEquals("Movies", text(item(grid, 1), R.id.tvVideoLibraryItemName));

        item(grid, 1).findViewById(R.id.ivVideoLibraryItemEdit).performClick();
        // After the confirmation and one second of looper time, the folder is gone and the grid is
        // back to two tiles.
        popupClick(R.id.tvDelete);
        waitDelete(R.id.tvDialogDeleteConfirm);
        assertFalse(new File(root, "Movies").exists());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("删除成功", toast());
    }

    @Test
    public void pickedVideosAreCopiedInListedAndPlayed() throws Exception {
        // Three files in the device video folder, including hill.mkv, give the picker its three
        // rows.
        File dcim = deviceVideos();
        video(dcim, "sea.mp4", 2048);
        video(dcim, "city.mp4", 1024);
        video(dcim, "hill.mkv", 3072);
        // Registers the MediaStore provider under the authority media and grants READ_MEDIA_VIDEO
        // before the picker queries device videos.
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Creating Trip before the grid opens makes it the library at tile 1.
        new File(root, "Trip").mkdirs();
        VideoLibraryActivity activity = openLibrary();
        assertEquals("Trip", activity.mDataBinding.tvVideoLibraryName.getText().toString());
        // The date must match four, two and two digits separated by slashes, and the empty library
        // shows its empty view.
        assertTrue(activity.mDataBinding.tvVideoLibraryDate.getText().toString().matches("\\d{4}/\\d{2}/\\d{2}"));
        assertEquals(View.VISIBLE, activity.mDataBinding.llEmpty.getVisibility());

        activity.mDataBinding.ivVideoLibraryAdd.performClick();
        idle();
        AddVideoDialog picker = (AddVideoDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = picker.mDataBinding.rvVideoList;
        assertEquals(3, rv.getAdapter().getItemCount());
        // Adding with nothing selected only shows a toast and leaves the picker open.
        picker.mDataBinding.tvDialogAddVideoAdd.performClick();
        assertEquals("请选择视频", toast());
        assertTrue(picker.isShowing());
        // Searching ci leaves only city.mp4, zz leaves nothing and shows the no-result view, and
        // cancel restores all three rows.
        picker.mDataBinding.etSearch.setText("ci");
        picker.mDataBinding.ivDialogAddVideoSearch.performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("city.mp4", text(item(rv, 0), R.id.tvAddVideoItemName));
        picker.mDataBinding.etSearch.setText("zz");
        picker.mDataBinding.ivDialogAddVideoSearch.performClick();
        assertEquals(View.VISIBLE, picker.mDataBinding.noResultView.getVisibility());
        picker.mDataBinding.tvDialogAddVideoCancel.performClick();
        assertEquals(3, rv.getAdapter().getItemCount());
        // Selecting two rows puts the count 2 into the add label.
        item(rv, 0).performClick();
        item(rv, 1).performClick();
        assertEquals("添加(2)", picker.mDataBinding.tvDialogAddVideoAdd.getText().toString());
        // Background work waits on the TestScheduler returned by holdBackground, so the Trip
        // folder is still empty right after the add click; release lets the copies run.
        TestScheduler io = holdBackground();
        picker.mDataBinding.tvDialogAddVideoAdd.performClick();
        idle();
        assertEquals(0, new File(root, "Trip").list().length); // the copies run in the background
        release(io);

        // Once the copies have run, the picker closes, the success toast shows, and both copied
        // files are listed and present on disk.
        assertFalse(picker.isShowing());
        assertEquals("添加成功", toast());
        RecyclerView list = activity.mDataBinding.rvLibraryChild;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, new File(root, "Trip").list().length);
        // The list order of the copies is not fixed, so sizes are compared as a set: the 1024-byte
        // and 2048-byte files show as 1.0KB and 2.0KB.
        Set<String> sizes = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            assertTrue(text(item(list, i), R.id.tvLibraryChildItemName).endsWith(".mp4"));
            sizes.add(text(item(list, i), R.id.tvLibraryChildItemSize));
        }
        assertEquals(new HashSet<>(Arrays.asList("1.0KB", "2.0KB")), sizes);
        assertEquals(View.VISIBLE, activity.mDataBinding.llVideoCover.getVisibility());

        // The expected path is the second entry of listFiles, so this check assumes that the list
        // order matches the directory listing order.
        item(list, 1).performClick();
        assertEquals(PlayLandscapeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(new File(root, "Trip").listFiles()[1].getPath(), PlayLandscapeActivity.videoPath);
    }

    @Test
    public void videoAndLibraryPopupsActOnTheirFiles() throws Exception {
        // Both files get shadow metadata of 65000 ms and 1920x1080, which the list row and the
        // info dialog format.
        File trip = new File(root, "Trip");
        for (File f : new File[]{video(trip, "a.mp4", 2048), video(trip, "b.mp4", 1024)}) {
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        }
        VideoLibraryActivity activity = openLibrary();
        RecyclerView list = activity.mDataBinding.rvLibraryChild;
        // Row order is not assumed; a is whichever position holds a.mp4.
        int a = text(item(list, 0), R.id.tvLibraryChildItemName).equals("a.mp4") ? 0 : 1;
        // 65000 ms is 65 s, shown as 00:01:05; 2048 bytes are shown as 2.0KB in the row.
        assertEquals("00:01:05", text(item(list, a), R.id.tvLibraryChildItemDuration));
        assertEquals("2.0KB", text(item(list, a), R.id.tvLibraryChildItemSize));

        item(list, a).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        // The info dialog shows the same size with three decimals (2.000KB), the extension as the
        // format, width x height, and a creation time matching the checked pattern.
        popupClick(R.id.tvInfo);
        assertEquals("a.mp4", text(shown(), R.id.tvFileName));
        assertEquals(new File(trip, "a.mp4").getPath(), text(shown(), R.id.tvLocation));
        assertEquals("2.000KB", text(shown(), R.id.tvSize));
        assertTrue(text(shown(), R.id.tvCreateTime).matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("mp4", text(shown(), R.id.tvFormat));
        assertEquals("1920 x 1080", text(shown(), R.id.tvResolution));
        assertTrue(text(shown(), R.id.tvDuration).endsWith(":05"));

        item(list, a).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        // The folder action copies the file into myPrivacy: one 2048-byte .mp4 appears there, and
        // a.mp4 stays in Trip.
        popupClick(R.id.tvFolder);
        File[] privacy = new File(PathUtils.getFilesPathExternalFirst(), "myPrivacy").listFiles();
        assertEquals(1, privacy.length);
        assertTrue(privacy[0].getName().endsWith(".mp4") && privacy[0].length() == 2048);
        assertTrue(new File(trip, "a.mp4").exists());

        item(list, a).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        // Share starts a chooser whose wrapped intent carries a stream URI, checked by its content
        // scheme prefix.
        popupClick(R.id.tvShare);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("content", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString().substring(0, 7));

        item(list, a).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        // Rename fills in the name without its extension; empty input only shows a toast, and clip
        // is saved with the .mp4 extension kept.
        popupClick(R.id.tvRename);
        assertEquals("a", text(shown(), R.id.etDialogRenameText));
        confirm("", R.id.etDialogRenameText, R.id.tvDialogRenameConfirm);
        assertEquals("请输入视频名称", toast());
        item(list, a).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        popupClick(R.id.tvRename);
        confirm("clip", R.id.etDialogRenameText, R.id.tvDialogRenameConfirm);
        assertEquals(new HashSet<>(Arrays.asList("clip.mp4", "b.mp4")), new HashSet<>(Arrays.asList(trip.list())));

        // Position 0 is deleted whichever file it holds, leaving one file and one row.
        item(list, 0).findViewById(R.id.ivLibraryChildItemEdit).performClick();
        popupClick(R.id.tvDelete);
        waitDelete(R.id.tvDialogDeleteConfirm);
        assertEquals(1, trip.list().length);
        assertEquals(1, list.getAdapter().getItemCount());

        // The library popup on the detail screen fills in Trip for editing, and empty input keeps
        // that dialog open.
        activity.mDataBinding.ivVideoLibraryEdit.performClick();
        popupClick(R.id.tvEdit);
        assertEquals("Trip", text(shown(), R.id.etDialogLibraryRenameText));
        assertTrue(confirm("", R.id.etDialogLibraryRenameText, R.id.tvDialogLibraryRenameConfirm).isShowing());
        // With a Home folder already present, renaming to Home leaves the title at Trip; Road
        // succeeds and carries the remaining file.
        new File(root, "Home").mkdirs();
        activity.mDataBinding.ivVideoLibraryEdit.performClick();
        popupClick(R.id.tvEdit);
        confirm("Home", R.id.etDialogLibraryRenameText, R.id.tvDialogLibraryRenameConfirm);
        assertEquals("Trip", activity.mDataBinding.tvVideoLibraryName.getText().toString());
        activity.mDataBinding.ivVideoLibraryEdit.performClick();
        popupClick(R.id.tvEdit);
        confirm("Road", R.id.etDialogLibraryRenameText, R.id.tvDialogLibraryRenameConfirm);
        assertEquals("Road", activity.mDataBinding.tvVideoLibraryName.getText().toString());
        assertEquals(1, new File(root, "Road").list().length);
        activity.mDataBinding.ivVideoLibraryEdit.performClick();
        // Deleting the library removes its folder and finishes the activity after the one-second
        // wait.
        popupClick(R.id.tvDelete);
        waitDelete(R.id.tvDialogLibraryDeleteConfirm);
        assertFalse(new File(root, "Road").exists());
        assertTrue(activity.isFinishing());
    }
}
