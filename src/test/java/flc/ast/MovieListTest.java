/*
 * Drives the movie lists through the UI: a list is added from the home screen, opened through the
 * intent that its home row fires, filled through the add-content dialog's search and marks, then
 * renamed and deleted through the edit popup. The home screen is kept as a controller so that,
 * after changes made on the list screen, a pause and resume makes it re-read its rows. Each row is
 * read only after the recycler has been measured and laid out at a fixed size, because an unlaid
 * recycler has no child views. The second test covers refused empty input, the timestamp form of
 * the list id, toggling marks and storage that outlives the first home screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import flc.ast.activity.MovieListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseWebviewActivity;

/** Job 8: the movie lists, from the home page's add button to the list screen and back. */
public class MovieListTest extends AppTest {

    /**
     * Kept as a controller, not just the activity, so that the tests can call pause().resume() on
     * the home screen and then read its list again.
     */
    private ActivityController<HomeActivity> home;

    @Test
    public void createFillEmptyRenameAndDeleteAList() {
        HomeActivity a = startHome();
        addList(a, "周末");
        RecyclerView lists = a.findViewById(R.id.rvHomeList);
        assertEquals("周末", text(row(lists, 0), R.id.tvMovieListItemName));
        assertEquals("0部", text(row(lists, 0), R.id.tvMovieListItemSize));
        // A list with no items is expected to show the akong drawable as its cover.
        assertEquals(R.drawable.akong, coverRes(lists));

        // Robolectric only records the start request, so openList builds the list screen from that
        // recorded intent itself.
        MovieListActivity m = openList(a);
        assertEquals("周末", m.mDataBinding.tvMovieListName.getText().toString());
        assertEquals(View.GONE, m.mDataBinding.coverLayout.getVisibility());
        Dialog add = openAddContent(m);
        type(add, R.id.etDialogAddContentText, "流星");
        add.findViewById(R.id.ivDialogAddContentSearch).performClick();
        // The search results arrive through main-thread work, so the looper is drained before the
        // result list is read.
        idle();
        RecyclerView found = add.findViewById(R.id.rvContentList);
        assertEquals("流星计划", text(row(found, 0), R.id.tvContentItemName));
        // Tapping the mark icon adds the found entry to the open list, and the count label is
        // expected to update at once.
        row(found, 0).findViewById(R.id.ivContentItemZhui).performClick();
        assertEquals("共1部", m.mDataBinding.tvContentNum.getText().toString());
        assertEquals(View.VISIBLE, m.mDataBinding.coverLayout.getVisibility());
        // The home row still shows the old values until the home screen goes through a pause and
        // resume; after that the count reads one and the cover has left the placeholder.
        home.pause().resume();
        assertEquals("1部", text(row(lists, 0), R.id.tvMovieListItemSize));
        assertFalse(coverRes(lists) == R.drawable.akong);

        RecyclerView items = m.mDataBinding.rvMovieList;
        row(items, 0).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example/res/56", web.getStringExtra("url"));
        // The delete icon is hidden while the list is not in edit mode; a long press turns that
        // mode on.
        View delete = row(items, 0).findViewById(R.id.ivContentItemDelete);
        assertEquals(View.GONE, delete.getVisibility());
        row(items, 0).performLongClick();
        // The row is looked up again after the long press, so the visibility is read from the view
        // as laid out after the change.
        delete = row(items, 0).findViewById(R.id.ivContentItemDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals("共0部", m.mDataBinding.tvContentNum.getText().toString());
        assertEquals(View.VISIBLE, m.mDataBinding.emptyView.getVisibility());

        // The rename dialog is expected to open filled with the list's current name.
        Dialog rename = editMenu(m, R.id.tvEdit);
        assertEquals("周末", ((EditText) rename.findViewById(R.id.etDialogRenameText)).getText().toString());
        type(rename, R.id.etDialogRenameText, "假日");
        rename.findViewById(R.id.tvDialogRenameConfirm).performClick();
        assertEquals("假日", m.mDataBinding.tvMovieListName.getText().toString());

        // Confirming the delete shows a toast and finishes the list screen; the home list is empty
        // after its next resume.
        editMenu(m, R.id.tvDelete).findViewById(R.id.tvDialogDeleteConfirm).performClick();
        assertEquals("删除成功", toast());
        assertTrue(m.isFinishing());
        home.pause().resume();
        assertEquals(0, lists.getAdapter().getItemCount());
    }

    @Test
    public void emptyNamesAndKeywordsAreRefusedTheIdDatesTheListAndItemsToggle() {
        HomeActivity a = startHome();
        // An empty name is refused with a toast, the dialog stays open and no row is added.
        Dialog dialog = addList(a, "");
        assertEquals("请输入片单名称", toast());
        assertTrue(dialog.isShowing());
        RecyclerView lists = a.findViewById(R.id.rvHomeList);
        assertEquals(0, lists.getAdapter().getItemCount());
        addList(a, "周末");
        assertFalse(dialog.isShowing());

        MovieListActivity m = openList(a);
        String id = MovieListActivity.movieListId;
        // The list id is a static field, expected in the form yyyy-MM-dd HH:mm:ss; the add-time
        // label shows its first ten characters with each '-' turned into '/'.
        assertTrue(id, id.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("创建于" + id.substring(0, 10).replace('-', '/'),
                m.mDataBinding.tvAddTime.getText().toString());

        Dialog add = openAddContent(m);
        // Searching with an empty keyword shows a toast, yet the dialog's list still holds the
        // recommended entries.
        add.findViewById(R.id.ivDialogAddContentSearch).performClick();
        idle();
        assertEquals("请输入影片名称", toast());
        RecyclerView recommended = add.findViewById(R.id.rvContentList);
        assertEquals("星河旅人", text(row(recommended, 0), R.id.tvContentItemName));
        row(recommended, 0).findViewById(R.id.ivContentItemZhui).performClick();
        assertEquals("共1部", m.mDataBinding.tvContentNum.getText().toString());
        // The mark icon is fetched again after the tap so its drawable shows the marked state,
        // ayizhuih; a second tap removes the entry and shows azhuiju again.
        ImageView mark = row(recommended, 0).findViewById(R.id.ivContentItemZhui);
        assertEquals(R.drawable.ayizhuih, shadowOf(mark.getDrawable()).getCreatedFromResId());
        mark.performClick();
        assertEquals("共0部", m.mDataBinding.tvContentNum.getText().toString());
        mark = row(recommended, 0).findViewById(R.id.ivContentItemZhui);
        assertEquals(R.drawable.azhuiju, shadowOf(mark.getDrawable()).getCreatedFromResId());
        // Marking the second recommended entry leaves the list holding one item, the count the
        // restarted home screen later shows.
        row(recommended, 1).findViewById(R.id.ivContentItemZhui).performClick();

        Dialog rename = editMenu(m, R.id.tvEdit);
        type(rename, R.id.etDialogRenameText, "");
        // An empty rename is refused with a toast and the shown name stays the same.
        rename.findViewById(R.id.tvDialogRenameConfirm).performClick();
        assertEquals("请输入片单名称", toast());
        assertEquals("周末", m.mDataBinding.tvMovieListName.getText().toString());

        // A new home screen reads the list again, which shows that the name and count were stored
        // rather than held only by the first screen.
        RecyclerView saved = start(HomeActivity.class).findViewById(R.id.rvHomeList);
        assertEquals("周末", text(row(saved, 0), R.id.tvMovieListItemName));
        assertEquals("1部", text(row(saved, 0), R.id.tvMovieListItemSize));
        // openList goes through the first home screen, whose row still opens the same list.
        assertEquals("云上的家", openList(a).movieAdapter.getItem(0).getName());
    }

    /**
     * Builds the home screen through a controller kept in the field, drains the looper so its data
     * is shown, and returns the activity.
     */
    private HomeActivity startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return home.get();
    }

    /** Types the name into the home page's add dialog and confirms. */
    private static Dialog addList(HomeActivity a, String name) {
        a.findViewById(R.id.ivHomeAdd).performClick();
        // The add button's dialog is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.etDialogAddMovieListText, name);
        dialog.findViewById(R.id.tvDialogAddMovieListConfirm).performClick();
        // Drains the looper so a toast or the updated home list is in place before the caller
        // checks it.
        idle();
        return dialog;
    }

    /** Taps the home page's first list and starts the screen it asks for. */
    private static MovieListActivity openList(HomeActivity a) {
        row(a.findViewById(R.id.rvHomeList), 0).performClick();
        Intent intent = nextStarted();
        assertEquals(MovieListActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is checked first, so a tap that asked for some other screen fails here rather
        // than building the wrong activity.
        MovieListActivity m = Robolectric.buildActivity(MovieListActivity.class, intent).setup().get();
        idle();
        return m;
    }

    private static Dialog openAddContent(MovieListActivity m) {
        m.mDataBinding.ivAdd.performClick();
        idle();
        // The add-content dialog is expected to be on screen once the looper has run.
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        return add;
    }

    /** Opens the edit popup, taps one of its entries and returns the dialog that entry shows. */
    private static Dialog editMenu(MovieListActivity m, int entry) {
        m.mDataBinding.ivMovieListEdit.performClick();
        // The edit icon shows a popup window; the entry is found in the popup's content view and
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int coverRes(RecyclerView lists) {
        ImageView img = row(lists, 0).findViewById(R.id.ivMovieListItemImg);
        // Returns 0 when the image has no drawable, so the comparison with akong fails cleanly
        // instead of throwing.
        return img.getDrawable() == null ? 0 : shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /** Lays the recycler out and returns the row at p. */
    private static View row(RecyclerView rv, int p) {
        // Measures the recycler at exactly 1080 by 1920 and lays it out, so its layout manager
        // creates the rows that fit in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // findViewByPosition gives null for a row outside the laid-out height.
        return rv.getLayoutManager().findViewByPosition(p);
    }
}
