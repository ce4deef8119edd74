package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared set-up of the app's tests: blankj bound to this test's app with its preferences emptied,
 * background work run in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // blankj keeps its SPUtils (and so the previous test's preferences) across tests.
        SPUtils.getInstance().clear();
        // RxJava's io scheduler is swapped for the trampoline, so background work finishes on the
        // calling thread before the next assertion runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDownApp() {
        // Clears the scheduler handlers so a test's io replacement does not reach the next test.
        RxJavaPlugins.reset();
    }

    /** Holds the app's background work until release, as on a device where it takes time. */
    protected static TestScheduler holdBackground() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        return io;
    }

    /** Runs the held background work, delivers its answers, and runs later work in place again. */
    protected static void release(TestScheduler io) {
        // The handler is restored before the held actions run, so any work they start runs in
        // place instead of waiting on the held scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        io.triggerActions();
        idle();
    }

    /** Runs everything posted to the main thread, as the app's answers and callbacks arrive there. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // what those steps posted.
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the latest toast; blankj's toast carries it in its own view. */
    protected static String toast() {
        idle();
        // Throws a NullPointerException when no toast has been shown.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** The device's videos: the folder whose files the test media store lists. */
    protected static File deviceVideos() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "dcim");
    }

    /** The media store of the tests: a video row for each file in deviceVideos(). */
    public static class MediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The row values fill the caller's columns by position, so a query must ask for
            // exactly four columns in that order; MatrixCursor rejects rows of another length.
            MatrixCursor rows = new MatrixCursor(columns);
            // The folder must exist before any query, because listFiles() gives null for a missing
            // folder. Row order follows listFiles(), which is not sorted.
            for (File f : deviceVideos().listFiles()) {
                rows.addRow(new Object[]{f.getPath(), f.getName(), f.length(), 5000L});
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }
}
