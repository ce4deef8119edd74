/*
 * Walks the browsing screens from the app's start: the calendar tab's week strip and paged list,
 * the ranking, detail and teleplay screens, and two tabbed screens, each opened from a card on the
 * home tab. One home screen per test is started lazily by page() and reused; each later screen is
 * built by follow() from the intent the app recorded, after checking its target class. Rows are
 * read from lists laid out 20000 px tall so every bound row has a view holder. Load-more and
 * refresh on the calendar's refresh layout need the main looper's clock moved on (settle()) before
 * the data changes are visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.PraiseTeleplayActivity;
import flc.ast.activity.ScoreMovieActivity;
import flc.ast.activity.TeleplayListActivity;
import flc.ast.activity.TicketMovieActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TabFragment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Jobs 2-7: calendar, detail, ranking, teleplay list and the two tab screens, from the app's start. */
public class MovieScreensTest extends AppTest {

    /**
     * Started by the first page() call and shared by every later call in the same test, so card()
     * and page() act on one home screen.
     */
    private HomeActivity home;

    private Fragment page(int i) {
        if (home == null) {
            home = start(HomeActivity.class);
        }
        // Selecting the page first and draining the looper lets the pager create and attach that
        // fragment before it is fetched.
        home.mDataBinding.vpHome.setCurrentItem(i);
        idle();
        return (Fragment) home.mDataBinding.vpHome.getAdapter().instantiateItem(home.mDataBinding.vpHome, i);
    }

    /** Lays the list out tall enough to hold every row, then returns row p's view. */
    private static View row(RecyclerView rv, int p) {
        // A height of 20000 px makes the layout bind every row these lists hold, since
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    private static void tap(RecyclerView rv, int p) {
        row(rv, p).performClick();
        idle();
    }

    private static <T extends Activity> T follow(Class<T> cls) {
        // Robolectric only records the start request; the class name is checked before the
        // activity is built from that intent.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T card(int p, Class<T> cls) {
        // Card p of the home tab's card list; the tests use 0 for the ranking, 1 for the teleplay
        // list, 2 and 3 for the two tabbed screens.
        tap(((HomeFragment) page(0)).mDataBinding.rvHomeCard, p);
        return follow(cls);
    }

    private static List<StkResBean> items(RecyclerView rv) {
        // Every list read here is backed by a BaseQuickAdapter of StkResBean, so its data list is
        // cast to that element type.
        return (List<StkResBean>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    private static int badge(View row) {
        // Returns the drawable resource id the badge image was created from, so it can be compared
        // with the top-three drawables.
        return shadowOf(((ImageView) row.findViewById(R.id.ivScoreMovieItemNum)).getDrawable()).getCreatedFromResId();
    }

    private static void loadMore(CalendarFragment f) {
        // Triggers the refresh layout's load-more the same way a user's pull would.
        f.mDataBinding.refreshCalendarItem.autoLoadMore();
        settle();
    }

    /** Lets the refresh layout's animation and its 200 ms finish run out on the looper clock. */
    private static void settle() {
        // Three seconds of looper time is more than the animation and the 200 ms finish delay
        // need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void calendarSelectsTodayPagesAndOpensDetail() {
        CalendarFragment f = (CalendarFragment) page(1);
        RecyclerView week = f.mDataBinding.rvWeekList;
        RecyclerView list = f.mDataBinding.rvCalendarList;
        Calendar day = Calendar.getInstance();
        // Calendar numbers Sunday as 1 and Saturday as 7; adding 5 modulo 7 maps Monday to 0 and
        // Sunday to 6, e.g. Wednesday (4) gives 9 % 7 = 2. Going back that many days lands on this
        // week's Monday.
        int today = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_MONTH, -today);
        for (int i = 0; i < 7; i++) {
            View r = row(week, i);
            // Each week cell shows a two-digit day of month and a label whose second character is
            // the i-th weekday, Monday first.
            assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), text(r, R.id.tvWeekItemNum));
            assertEquals("周" + "一二三四五六日".charAt(i), text(r, R.id.tvWeekItemName));
            // Only the selected day, today at first, has a white label; the others use the
            // translucent colour.
            assertEquals(i == today ? Color.WHITE : Color.parseColor("#CCFFFFFF"),
                    color(r, R.id.tvWeekItemName));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The first page holds 10 entries; a load-more appends the next 10 and keeps the first
        // entry in place.
        assertEquals(10, items(list).size());
        String first = items(list).get(0).getName();
        loadMore(f);
        assertEquals(20, items(list).size());
        assertEquals(first, items(list).get(0).getName());
        assertEquals("雨后彩虹", items(list).get(10).getName());

        // Another day of the same week; selecting it highlights that cell and takes the list back
        // to one page of 10.
        int other = (today + 1) % 7;
        tap(week, other);
        assertEquals(Color.WHITE, color(row(week, other), R.id.tvWeekItemName));
        assertEquals(Color.parseColor("#CCFFFFFF"), color(row(week, today), R.id.tvWeekItemName));
        assertEquals(10, items(list).size());

        loadMore(f);
        loadMore(f);
        // Two further load-mores give 25 for this day, so the last page held 5; a third adds
        // nothing.
        assertEquals(25, items(list).size());
        loadMore(f);
        assertEquals(25, items(list).size());
        f.mDataBinding.refreshCalendarItem.autoRefresh();
        settle();
        // A refresh returns to one page of 10, expected to start with the same entry as today's
        // list did.
        assertEquals(10, items(list).size());
        assertEquals(first, items(list).get(0).getName());

        // Tapping a calendar row opens the detail screen for that row's entry.
        tap(list, 2);
        MovieDetailActivity detail = follow(MovieDetailActivity.class);
        assertEquals(items(list).get(2).getName(), detail.mDataBinding.tvName.getText().toString());
    }

    @Test
    public void rankingSortsBestFirstWithBadgesAndTopN() {
        RecyclerView rv = card(0, ScoreMovieActivity.class).mDataBinding.rvMovieList;
        // The expected first eight entries of the ranking, best score first.
        String[] best = {"青石巷", "灯塔守望者", "午夜列车", "远山的回声", "旧城新事", "第七个冬天", "纸船与河", "白鹭归来"};
        for (int i = 0; i < best.length; i++) {
            assertEquals(best[i], items(rv).get(i).getName());
        }
        // The top three rows show one of these badge drawables and hide their text rank.
        int[] badges = {R.drawable.atop, R.drawable.atop2, R.drawable.atop3};
        for (int i = 0; i < 3; i++) {
            assertEquals(badges[i], badge(row(rv, i)));
            assertEquals(View.GONE, row(rv, i).findViewById(R.id.tvScoreMovieItemNum).getVisibility());
        }
        // From the fourth row on, the badge image is hidden and the text reads TOP followed by
        // position plus one, so position 3 gives TOP4 and position 7 gives TOP8.
        assertEquals(View.GONE, row(rv, 3).findViewById(R.id.ivScoreMovieItemNum).getVisibility());
        assertEquals("TOP4", text(row(rv, 3), R.id.tvScoreMovieItemNum));
        assertEquals("TOP8", text(row(rv, 7), R.id.tvScoreMovieItemNum));
    }

    @Test
    public void detailShowsCastScoreStarsOthersAndWebPage() {
        ScoreMovieActivity ranking = card(0, ScoreMovieActivity.class);
        tap(ranking.mDataBinding.rvMovieList, 0);
        MovieDetailActivity detail = follow(MovieDetailActivity.class);
        assertEquals("青石巷", detail.mDataBinding.tvName.getText().toString());
        // Each director and actor name is followed by a space, hence the trailing space after the
        // last name.
        assertEquals("导演：唐明娟 ", detail.mDataBinding.tvDirector.getText().toString());
        assertEquals("主演：彭英勇 姜晨娟 黄玲超 ", detail.mDataBinding.tvActor.getText().toString());
        assertEquals("9.6", detail.mDataBinding.tvScore.getText().toString());
        // A score of 9.6 is expected to show as five stars.
        assertEquals(5, (int) detail.mDataBinding.ratingBar.getRating());

        // The detail button opens the web view screen, with the entry's page passed in the url
        // extra.
        detail.mDataBinding.tvDetail.performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example/res/2", web.getStringExtra("url"));

        RecyclerView others = detail.mDataBinding.rvTeleplay;
        assertEquals(9, items(others).size());
        // Tapping another entry finishes the current detail screen and starts a new one for that
        // entry.
        tap(others, 1);
        assertTrue(detail.isFinishing());
        assertEquals(items(others).get(1).getName(), follow(MovieDetailActivity.class).mDataBinding.tvName.getText().toString());

        // The ranking screen is still live, so its eighth row can be tapped again; that entry has
        // a zero score and is expected to show one star.
        tap(ranking.mDataBinding.rvMovieList, 7);
        detail = follow(MovieDetailActivity.class);
        assertEquals("0.0", detail.mDataBinding.tvScore.getText().toString());
        assertEquals(1, (int) detail.mDataBinding.ratingBar.getRating());
    }

    @Test
    public void teleplayRowsAlternateWithStars() {
        // Rows alternate: even positions show the left layout and hide the right one, and odd
        // positions do the reverse.
        RecyclerView rv = card(1, TeleplayListActivity.class).mDataBinding.rvTeleplayList;
        assertEquals("小镇医生", items(rv).get(0).getName());
        View left = row(rv, 0);
        assertEquals(View.VISIBLE, left.findViewById(R.id.rlTeleplayListItemLeft).getVisibility());
        assertEquals(View.GONE, left.findViewById(R.id.rlTeleplayListItemRight).getVisibility());
        assertEquals(5, (int) ((RatingBar) left.findViewById(R.id.zzratingbarLeft)).getRating());
        View right = row(rv, 1);
        assertEquals(View.GONE, right.findViewById(R.id.rlTeleplayListItemLeft).getVisibility());
        assertEquals("江边的院子", text(right, R.id.tvTeleplayListItemRightName));
        assertEquals(4, (int) ((RatingBar) right.findViewById(R.id.zzratingbarRight)).getRating());
        tap(rv, 1);
        assertEquals("江边的院子", follow(MovieDetailActivity.class).mDataBinding.tvName.getText().toString());
    }

    @Test
    public void rowsWithoutAReadableCastShowTheBareLabels() {
        Gson gson = new Gson();
        RecyclerView calendar = ((CalendarFragment) page(1)).mDataBinding.rvCalendarList;
        // Beans are built from JSON with an empty extra, with no extra at all, and with an actor
        // list that has no role, so the labels are expected with nothing after the colon.
        View r = add(calendar, gson.fromJson("{\"name\":\"无演员\",\"extra\":{}}", StkResBean.class));
        assertEquals("导演：", text(r, R.id.tvCalendarItemDirector));
        assertEquals("主演：", text(r, R.id.tvCalendarItemActor));
        r = add(card(0, ScoreMovieActivity.class).mDataBinding.rvMovieList, gson.fromJson("{\"name\":\"无信息\"}", StkResBean.class));
        assertEquals("导演：", text(r, R.id.tvScoreMovieItemDirector));
        RecyclerView teleplay = card(1, TeleplayListActivity.class).mDataBinding.rvTeleplayList;
        r = add(teleplay, gson.fromJson("{\"name\":\"无角色\",\"extra\":{\"actorList\":[{\"name\":\"某人\"}]}}", StkResBean.class));
        // The new row's side depends on its position: after the add, an odd size means an even
        // last index, e.g. size 11 gives index 10 and so the left layout.
        assertEquals("主演：", text(r, items(teleplay).size() % 2 == 1 ? R.id.tvTeleplayListItemLeftActor : R.id.tvTeleplayListItemRightActor));
    }

    /** Appends an entry to the list and returns its bound row. */
    private static View add(RecyclerView rv, StkResBean bean) {
        ((com.chad.library.adapter.base.BaseQuickAdapter<StkResBean, ?>) rv.getAdapter()).addData(bean);
        // The row is read after the add so that the layout binds the new last entry.
        return row(rv, items(rv).size() - 1);
    }

    @Test
    public void tabScreensPageTheirChildTags() {
        // Both tabbed screens are checked the same way, each with its own three tab names and the
        // first entry of its second tab.
        TicketMovieActivity ticket = card(2, TicketMovieActivity.class);
        checkTabs(ticket.mDataBinding.tlType, ticket.mDataBinding.vpMovie, "动作喜剧科幻", "糊涂搬家记");
        PraiseTeleplayActivity praise = card(3, PraiseTeleplayActivity.class);
        checkTabs(praise.mDataBinding.tabLayout, praise.mDataBinding.viewPager, "都市古装悬疑", "长安旧梦");
    }

    /** Three tabs named two characters each, the first highlighted; selecting the second shows its tag's grid. */
    private static void checkTabs(TabLayout tabs, ViewPager pager, String names, String firstOfSecond) {
        // names holds three two-character labels; tab i is compared with characters 2i and 2i+1.
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabItemName);
            assertEquals(names.substring(2 * i, 2 * i + 2), name.getText().toString());
            // The selected tab's label uses the full colour and the others the same hue with a
            // lower alpha.
            assertEquals(Color.parseColor(i == 0 ? "#FFC326" : "#4DFFC326"), name.getCurrentTextColor());
        }
        tabs.getTabAt(1).select();
        idle();
        // Selecting a tab moves the pager to that page, and the highlight moves from the first tab
        // to the second.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#FFC326"), color(tabs.getTabAt(1).getCustomView(), R.id.tvTabItemName));
        assertEquals(Color.parseColor("#4DFFC326"), color(tabs.getTabAt(0).getCustomView(), R.id.tvTabItemName));
        // Fetches the fragment at page 1, whose grid is expected to hold four entries for its tag,
        // opening each in the detail screen.
        TabFragment page = (TabFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView grid = page.mDataBinding.rvTabList;
        assertEquals(4, items(grid).size());
        assertEquals(firstOfSecond, items(grid).get(0).getName());
        tap(grid, 0);
        assertEquals(firstOfSecond, follow(MovieDetailActivity.class).mDataBinding.tvName.getText().toString());
    }
}
